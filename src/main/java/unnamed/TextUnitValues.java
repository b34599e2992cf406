package unnamed;

/** Compose's packed TextUnit: the unit type sits in bits 32 to 39 (1L shl 32 is Sp, 2L shl 32 Em). */
public final class TextUnitValues {
    private TextUnitValues() {
    }

    public static long typeOf(long textUnit) {
        return textUnit & 1095216660480L;
    }
}
