package unnamed;

/**
 * A JSON value that can't be read, written or found: thrown by AnalyticsParams and JsonArray.
 * Unchecked, as the push SDK reads its payloads without catching it.
 */
public class EventParamException extends RuntimeException {
    public EventParamException(String message) {
        super(message);
    }
}
