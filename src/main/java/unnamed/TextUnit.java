package unnamed;

/**
 * Compose's TextUnit in its boxed form: the unit type in the high and the value's float bits in the low 32 bits.
 */
public final class TextUnit {
    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    /** TextUnit.Unspecified: no unit type and a NaN value. */
    public static final long UNSPECIFIED = 0x7FC00000L;
    /** The unit types in Compose's order: unspecified, sp, em. */
    public static final TextUnitType[] UNIT_TYPES = {TextUnitType.UNSPECIFIED, TextUnitType.SP, TextUnitType.EM};
}
