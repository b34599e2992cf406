package unnamed;

/**
 * The QR code data modes (ZXing's Mode), in its order: each mode's bits of character count for
 * the versions 1-9, 10-26 and 27-40.
 */
public enum EncodingMode {
    TERMINATOR(0, 0, 0),
    NUMERIC(10, 12, 14),
    ALPHANUMERIC(9, 11, 13),
    STRUCTURED_APPEND(0, 0, 0),
    BYTE(8, 16, 16),
    ECI(0, 0, 0),
    KANJI(8, 10, 12),
    FNC1_FIRST_POSITION(0, 0, 0),
    FNC1_SECOND_POSITION(0, 0, 0),
    HANZI(8, 10, 12);

    private final int[] characterCountBits;

    EncodingMode(int small, int medium, int large) {
        this.characterCountBits = new int[] {small, medium, large};
    }

    public int bitLength(SymbolVersion version) {
        int number = version.number;
        int offset = number <= 9 ? 0 : (number <= 26 ? 1 : 2);
        return characterCountBits[offset];
    }
}
