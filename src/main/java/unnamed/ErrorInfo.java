package unnamed;

/** The error of a sign-in service call: its type code, HTTP status and message. */
public final class ErrorInfo {
    public final String code;
    public final int status;
    private final String message;

    public ErrorInfo(String code, int status, String message) {
        this.code = code;
        this.status = status;
        this.message = message;
    }

    public String message() {
        return message;
    }
}
