package unnamed;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A VAST macro: a [NAME] placeholder of ad URLs, the values that replace it and the kinds of URL
 * it applies to. Named (the player's or the app's own), CACHEBUSTING and TIMESTAMP.
 */
public abstract class Macro {
    /** The TIMESTAMP macro's format (ISO 8601, UTC, with milliseconds). */
    public static final SimpleDateFormat TIMESTAMP_FORMAT = utcFormat();

    public final String name;
    public final List values;
    public final List urlTypes;

    protected Macro(String name, List values, List urlTypes) {
        this.name = name;
        this.values = values;
        this.urlTypes = urlTypes;
    }

    private static SimpleDateFormat utcFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
