package unnamed;

import org.json.JSONException;

/** A JSON value that can't be read, written or found: thrown by AnalyticsParams and JsonArray. */
public class EventParamException extends JSONException {
    public EventParamException(String message) {
        super(message);
    }
}
