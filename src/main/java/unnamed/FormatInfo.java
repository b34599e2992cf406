package unnamed;

/**
 * The format information of a QR code: its error correction level and data mask, read from a
 * 15-bit BCH(15,5) code word (masked with 0x5412). decode takes the nearest valid code word to
 * either copy, accepting up to 3 wrong bits.
 */
public final class FormatInfo {
    /** The dither pattern (DisplayUtils.matchesDitherPattern, 1 to 8) of each data mask 0 to 7. */
    public static final int[] MASK_PATTERNS = {1, 2, 3, 4, 5, 6, 7, 8};

    private static final int MASK = 0x5412;
    private static final int GENERATOR = 0x537;

    public final int errorCorrectionLevel;
    public final int dataMask;

    private FormatInfo(int formatInfo) {
        this.errorCorrectionLevel = (formatInfo >> 3) & 0x03;
        this.dataMask = formatInfo & 0x07;
    }

    /** The masked 15-bit code word of five data bits. */
    static int encode(int data) {
        int value = data << 10;
        for (int bit = 14; bit >= 10; bit--) {
            if ((value & (1 << bit)) != 0) {
                value ^= GENERATOR << (bit - 10);
            }
        }
        return ((data << 10) | value) ^ MASK;
    }

    public static FormatInfo decode(int maskedFormatInfo1, int maskedFormatInfo2) {
        int best = -1;
        int bestDistance = Integer.MAX_VALUE;
        for (int data = 0; data < 32; data++) {
            int codeWord = encode(data);
            if (codeWord == maskedFormatInfo1 || codeWord == maskedFormatInfo2) {
                return new FormatInfo(data);
            }
            int distance = Math.min(Integer.bitCount(maskedFormatInfo1 ^ codeWord), Integer.bitCount(maskedFormatInfo2 ^ codeWord));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = data;
            }
        }
        return bestDistance <= 3 ? new FormatInfo(best) : null;
    }
}
