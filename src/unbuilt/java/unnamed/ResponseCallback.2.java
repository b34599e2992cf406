package unnamed;

/**
 * Gets either a parsed response or an error for a request.
 */
public interface ResponseCallback {
    void onResponse(AnalyticsParams response);

    void onError(AppException error);
}
