package unnamed;

/**
 * Play services measurement's holder of a boolean measurement flag: its supplier hands out the class of the
 * flag set (BooleanSettingKey) that the caller then reads.
 */
public final class BooleanSettingsHolder {
    public static final Supplier supplier = () -> BooleanSettingKey.class;
    public static final Supplier instance = supplier;

    private BooleanSettingsHolder() {
    }
}
