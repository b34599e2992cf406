package unnamed;

/**
 * A message built without all of its required fields (protobuf's UninitializedMessageException).
 */
public class ExpectedNonNullException extends RuntimeException {
    public ExpectedNonNullException() {
        super("Message was missing required fields.");
    }
}
