package unnamed;

/**
 * Reads JSON text into the app's JSON values: AnalyticsParams for an object, JsonArray for an
 * array, and strings, numbers, booleans or AnalyticsParams.NULL.
 */
public final class JsonTokener {
    private final String source;

    public JsonTokener(String source) {
        this.source = source;
    }

    public final Object nextValue() throws EventParamException {
        return AnalyticsParams.fromJson(AnalyticsParams.parse(this.source));
    }
}
