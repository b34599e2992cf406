package unnamed;

/**
 * The checked exception that ThrowHelpers.throwCheckedMessage throws with its message.
 */
public final class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
    }
}
