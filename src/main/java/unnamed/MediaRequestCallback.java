package unnamed;

/**
 * Told how a request to the cast receiver's media channel ended: replaced by a newer one, or
 * completed with a status code and its result.
 */
public interface MediaRequestCallback {
    void onRequestReplaced(String message, long requestId, long sentTime, long responseTime);

    void onRequestCompleted(String message, long requestId, int statusCode, Object result, long sentTime, long responseTime);
}
