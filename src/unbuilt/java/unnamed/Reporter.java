package unnamed;

import android.content.Context;

/**
 * Reports a 4G network type on API 31 and above, where the platform can tell 5G non-standalone
 * apart only through a telephony callback that this app does not register: it is recorded as 4G.
 */
public final class Reporter {
    private Reporter() {
    }

    public static void report(Context context, PrintContext observer) {
        PrintContext.record(5, observer);
    }
}
