/*
 * Defines one static boolean flag through a FlagBuilder bound to a measurement URI authority. The
 * flag is declared with a default of true.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags2 {
    public static final BooleanFlag fixEngagementOnResetFlag;

    static {
        Uri uri = FlagUris.authority("com.google.android.gms.measurement");
        FlagBuilder flagBuilder = new FlagBuilder(uri, "", "", true, true);
        fixEngagementOnResetFlag = flagBuilder.defineBoolean("measurement.fix_engagement_on_reset_analytics_data", true);
    }
}
