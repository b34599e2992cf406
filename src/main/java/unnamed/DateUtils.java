package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Date helpers of the notification list. */
public final class DateUtils {
    private DateUtils() {
    }

    /** The day ("yyyy-MM-dd") of a text written in the pattern, or null when the text does not parse. */
    public static String parseDate(String text, DateFormatPattern pattern) {
        if (text == null) {
            return null;
        }
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            day.setTimeZone(pattern.formatter().getTimeZone());
            return day.format(pattern.formatter().parse(text));
        } catch (ParseException e) {
            return null;
        }
    }
}
