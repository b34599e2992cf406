/*
 * Returns the message shown for a Play services error code. Code 18 gets the "updating" text
 * filled in with this app's label. Every other code is passed on to GoogleApiAvailability's own
 * message.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.android.gms.common.GoogleApiAvailability;

/** The message shown for a Play services error code (18: the services are updating). */
public final class ErrorStrings {
    private ErrorStrings() {
    }

    public static String getErrorString(Context context, int errorCode) {
        if (errorCode == 18) {
            ApplicationInfo info = context.getApplicationInfo();
            CharSequence appName = context.getPackageManager().getApplicationLabel(info);
            return context.getString(com.google.android.gms.base.R.string.common_google_play_services_updating_text, appName);
        }
        return GoogleApiAvailability.getInstance().getErrorString(errorCode);
    }
}
