package unnamed;

/**
 * Play services measurement's holder of a long (and a string) measurement flag: its supplier hands out the class of the
 * flag set (StringSettingKey) that the caller then reads.
 */
public final class StringSettingsHolder {
    public static final Supplier supplier = () -> StringSettingKey.class;
    public static final Supplier instance = supplier;

    private StringSettingsHolder() {
    }
}
