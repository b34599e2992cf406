package unnamed;

/**
 * Play services measurement's holder of the health-monitor stack-trace flag: its supplier hands out the class of the
 * flag set (FlagSettingKey) that the caller then reads.
 */
public final class FlagSettingsHolder {
    public static final Supplier supplier = () -> FlagSettingKey.class;
    public static final Supplier instance = supplier;

    private FlagSettingsHolder() {
    }
}
