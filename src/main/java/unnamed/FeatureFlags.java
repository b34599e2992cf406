package unnamed;

/**
 * The measurement feature flags, read through get() (FeatureFlagValues holds them).
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    public Object get() {
        return FeatureFlagValues.booleanFlag;
    }
}
