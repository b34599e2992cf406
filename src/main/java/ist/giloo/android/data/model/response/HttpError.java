package ist.giloo.android.data.model.response;

/**
 * A failed backend answer, or a failed call, as the callbacks receive it.
 */
public class HttpError extends Throwable {
    private final String status;
    private final int code;

    public HttpError(String status, String message, int code) {
        super(message);
        this.status = status;
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }
}
