package unnamed;

/**
 * The measurement feature flag that FontAndTextCompat reads (off by default).
 */
public abstract class FeatureFlagValues {
    public static final Flag booleanFlag = new FlagFactory(FlagUris.contentUri("com.google.android.gms.measurement"), "", "", true, true).booleanFlag("measurement.feature.enabled", false);
}
