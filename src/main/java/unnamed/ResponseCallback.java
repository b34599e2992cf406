package unnamed;

import java.util.Map;

/**
 * One completion callback with the result text, response code, any error, the raw body and the
 * headers.
 * Gets either a parsed response or an error for a request.
 */
public interface ResponseCallback {
    /** The raw completion; a callback that takes the parsed form (onResponse/onError) ignores it. */
    default void onComplete(String result, int responseCode, Throwable t, byte[] response, Map headers) {
    }

    void onResponse(AnalyticsParams response);

    void onError(AppException error);
}
