/*
 * Lookup table sized to the number of Mode constants: ordinal 0 maps to 1, ordinal 1 maps to 2,
 * and any further ordinals stay 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    /**
     * Maps Mode ordinals to switch case labels.
     */
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        $SwitchMap$unnamed$Mode = new int[Mode.values().length];
        try {
            $SwitchMap$unnamed$Mode[0] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$unnamed$Mode[1] = 2;
        } catch (NoSuchFieldError ex) {
        }
    }
}
