package unnamed;

/** Features of the social SDK that its feature manager turned on. */
public final class SdkFlags {
    public static volatile boolean firstFeatureEnabled;
    public static volatile boolean secondFeatureEnabled;
    public static volatile boolean thirdFeatureEnabled;

    private SdkFlags() {
    }
}
