package unnamed;

/**
 * An image request whose data was null.
 */
public class NullDataError extends RuntimeException {
    public NullDataError() {
        super("The request's data is null.");
    }
}
