/*
 * Defines one boolean flag with a default of true, read through a content URI built for the
 * measurement package. entry and setting refer to that same Flag object.
 */
package unnamed;

import android.net.Uri;

public final class FlagSettingKey {
    public static final Flag healthMonitorStackTraceFlag;
    public static final Flag entry;
    public static final Flag setting;

    static {
        Uri uri = FlagUris.contentUri("com.google.android.gms.measurement");
        healthMonitorStackTraceFlag = new FlagFactory(uri, "", "", true, true).booleanFlag("measurement.fix_health_monitor_stack_trace", true);
        entry = healthMonitorStackTraceFlag;
        setting = healthMonitorStackTraceFlag;
    }
}
