package unnamed;

import java.util.Map;

/**
 * One completion callback with the result text, response code, any error, the raw body and the
 * headers.
 */
public interface ResponseCallback {
    void onComplete(String result, int responseCode, Throwable t, byte[] response, Map headers);
}
