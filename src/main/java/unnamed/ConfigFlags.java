package unnamed;

/**
 * The measurement config flags, read through get() (ConfigFlagValues holds them).
 */
public final class ConfigFlags {
    public static final ConfigFlags INSTANCE = new ConfigFlags();

    public Object get() {
        return ConfigFlagValues.longValueFlag;
    }
}
