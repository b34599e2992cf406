package unnamed;

import android.net.Uri;

/**
 * A boolean measurement flag of Play services, read by its callers under several names; with no
 * flag service here it reads its default, false.
 */
public final class BooleanSettingKey {
    public static final Flag booleanFlag;
    public static final Flag entry;
    public static final Flag setting;

    static {
        Uri uri = FlagUris.contentUri("com.google.android.gms.measurement");
        booleanFlag = new FlagFactory(uri, "", "", true, true).booleanFlag("measurement.client.boolean_setting", false);
        entry = booleanFlag;
        setting = booleanFlag;
    }
}
