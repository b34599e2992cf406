package unnamed;

import com.google.common.base.Strings;

public final class Messages {
    private Messages() {
    }

    /** Fills each %s of the template with the next argument; extra arguments go in brackets. */
    public static String format(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
