package unnamed;

/** A failure of the SDK's in-app, reconnect or schema work: its message, with a code or the cause. */
public class InAppException extends RuntimeException {
    public final int code;

    public InAppException(String message, int code) {
        super(message);
        this.code = code;
    }

    public InAppException(String message, Throwable cause) {
        super(message, cause);
        this.code = 0;
    }
}
