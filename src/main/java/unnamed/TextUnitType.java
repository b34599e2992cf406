package unnamed;

/**
 * Compose's TextUnitType in its boxed form: the unit type as it sits in a packed TextUnit (bits 32 and up).
 */
public final class TextUnitType {
    public final long value;

    public TextUnitType(long value) {
        this.value = value;
    }

    public static final TextUnitType UNSPECIFIED = new TextUnitType(0L);
    public static final TextUnitType SP = new TextUnitType(1L << 32);
    public static final TextUnitType EM = new TextUnitType(2L << 32);
}
