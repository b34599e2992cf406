/*
 * Maps each TriState position to a switch case number, 1, 2 or 3, when the class loads. A missing
 * constant leaves its entry zero instead of failing.
 */
package unnamed;

public abstract class EnumOrdinalMap3 {
    public static final int[] $SwitchMap$unnamed$TriState;

    static {
        int[] ordinals = new int[TriState.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$TriState = ordinals;
    }
}
