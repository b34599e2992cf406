package unnamed;

/** A remote config fetch that the server throttled: no fetch until the backoff has passed. */
public final class ThrottledException extends FetchException {
    public ThrottledException(String message, int httpStatusCode) {
        super(message, httpStatusCode, 0);
    }
}
