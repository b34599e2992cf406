package unnamed;

/**
 * A status change of a task (a status code and its message).
 */
public final class StatusEvent {
    public final int statusCode;
    public final String message;

    public StatusEvent(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }
}
