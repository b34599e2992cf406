package unnamed;

/** A remote config fetch that failed: the message and the HTTP status it failed with. */
public class FetchException extends Exception {
    public final int httpStatusCode;
    public final int kind;

    public FetchException(String message, int httpStatusCode, int kind) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.kind = kind;
    }
}
