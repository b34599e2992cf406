package unnamed;

/** Told of each media channel request that ended: its message, id, status code and times. */
public interface MediaRequestListener {
    void onRequestEvent(String message, long requestId, int statusCode, long sentTime, long responseTime);
}
