package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** A date pattern that texts are parsed with, in UTC (the pattern's literal 'Z'). */
public final class DateFormatPattern {
    public final String pattern;

    private DateFormatPattern(String pattern) {
        this.pattern = pattern;
    }

    public static DateFormatPattern create(String pattern) {
        return new DateFormatPattern(pattern);
    }

    public final SimpleDateFormat formatter() {
        SimpleDateFormat format = new SimpleDateFormat(this.pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
