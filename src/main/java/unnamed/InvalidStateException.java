/*
 * IllegalStateException subtype carrying a message, with a fixed serial version id for
 * serialization.
 */
package unnamed;

public final class InvalidStateException extends IllegalStateException {
    private static final long serialVersionUID = 1644750035281290266L;

    public InvalidStateException(String message) {
        super(message);
    }
}
