/*
 * Supplies current flag values: kind 1 a text setting, 2 a toggle, and any other kind a switch.
 * Each case first calls its holder's supplier and then reads the setting. apply returns a
 * snapshot's value.
 */
package unnamed;

public final class FeatureFlagSupplier implements ValueSource, ValueMapper {
    public final int kind;

    public FeatureFlagSupplier(int i) {
        this.kind = i;
    }

    public final Object get() {
        switch (this.kind) {
            case 1:
                TextFlagHolder.SUPPLIER.get();
                return (String) StringSettingKey.TEXT.read();
            case 2:
                ToggleFlagHolder.SUPPLIER.get();
                Boolean toggle = (Boolean) ToggleFlags.TOGGLE.read();
                // getClass acts as a null check, so a missing boolean throws NullPointerException.
                // The text case returns null as it is.
                toggle.getClass();
                return toggle;
            default:
                SwitchFlagHolder.SUPPLIER.get();
                Boolean enabled = (Boolean) SwitchFlags.SWITCH.read();
                enabled.getClass();
                return enabled;
        }
    }

    public final Object apply(Object obj) {
        return ((FlagSnapshot) obj).value();
    }
}
