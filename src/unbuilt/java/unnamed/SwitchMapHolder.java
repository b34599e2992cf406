/*
 * Builds a static table with one slot per ModeKind value; slot 1 holds 1 and every other slot
 * stays 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$ti4;

    static {
        int[] mapping = new int[ModeKind.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ti4 = mapping;
    }
}
