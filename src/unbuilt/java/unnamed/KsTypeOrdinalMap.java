/*
 * Table from FieldValueType ordinals to switch case numbers 1 to 3, filled at class load; each
 * entry is guarded against NoSuchFieldError.
 */
package unnamed;

public abstract class KsTypeOrdinalMap {
    /**
     * Sized to the enum; values with no entry read as 0.
     */
    public static final int[] $SwitchMap$unnamed$FieldValueType = new int[FieldValueType.values().length];

    static {
        try {
            $SwitchMap$unnamed$FieldValueType[FieldValueType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldValueType[FieldValueType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FieldValueType valueType = FieldValueType.VOID;
            $SwitchMap$unnamed$FieldValueType[6] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
