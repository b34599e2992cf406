package unnamed;

/** A transport's failure, with the cause it came from. */
public final class TransportException extends Exception {
    public TransportException(String message, Throwable cause) {
        super(message, cause);
    }
}
