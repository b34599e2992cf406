package unnamed;

import android.net.Uri;

/**
 * A numeric measurement flag of Play services (read as a Long), and the string flag that the
 * typed settings reader asks for; with no flag service here each reads its default.
 */
public final class StringSettingKey {
    public static final Flag longFlag;
    public static final Flag entry;
    public static final Flag setting;

    static {
        FlagFactory factory = new FlagFactory(FlagUris.contentUri("com.google.android.gms.measurement"), "", "", true, true);
        longFlag = factory.longFlag("measurement.client.long_setting", 0L);
        entry = longFlag;
        setting = new Flag("measurement.client.string_setting", "");
    }
}
