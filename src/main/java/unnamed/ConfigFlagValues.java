package unnamed;

/**
 * The measurement config flags that FontAndTextCompat reads: an int and a long setting.
 */
public abstract class ConfigFlagValues {
    private static final FlagFactory FACTORY = new FlagFactory(FlagUris.contentUri("com.google.android.gms.measurement"), "", "", true, true);
    public static final Flag intValueFlag = FACTORY.longFlag("measurement.config.int_value", 0L);
    public static final Flag longValueFlag = FACTORY.longFlag("measurement.config.long_value", 0L);
}
