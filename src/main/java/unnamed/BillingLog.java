/*
 * Sends billing client warnings to Android's log at warn level, under the caller's tag.
 */
package unnamed;

import android.util.Log;

/** The billing client's log. */
public final class BillingLog {
    private BillingLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
