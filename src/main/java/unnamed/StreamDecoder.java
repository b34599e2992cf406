package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitSource;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.common.StringUtils;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

/**
 * Decodes the segments of a QR code's data bit stream (ISO/IEC 18004): numeric, alphanumeric,
 * byte, Kanji and Hanzi, appending the text of each segment to the result. A segment that runs
 * past the data or holds an invalid value is a format error.
 */
public final class StreamDecoder {
    /** The 45 characters of alphanumeric mode, by value. */
    public static final char[] ALPHANUMERIC_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();

    private StreamDecoder() {
    }

    /** Hanzi (GB 2312): 13 bits per character. */
    public static void decodeHanziSegment(BitSource bits, StringBuilder result, int count) throws FormatException {
        if (count * 13 > bits.available()) {
            throw FormatException.getFormatInstance();
        }
        byte[] buffer = new byte[2 * count];
        int offset = 0;
        while (count > 0) {
            int twoBytes = bits.readBits(13);
            int assembled = ((twoBytes / 0x060) << 8) | (twoBytes % 0x060);
            assembled += assembled < 0x00A00 ? 0x0A1A1 : 0x0A6A1;
            buffer[offset] = (byte) ((assembled >> 8) & 0xFF);
            buffer[offset + 1] = (byte) (assembled & 0xFF);
            offset += 2;
            count--;
        }
        result.append(new String(buffer, Charset.forName("GB2312")));
    }

    /** Kanji (Shift JIS): 13 bits per character. */
    public static void decodeKanjiSegment(BitSource bits, StringBuilder result, int count) throws FormatException {
        if (count * 13 > bits.available()) {
            throw FormatException.getFormatInstance();
        }
        byte[] buffer = new byte[2 * count];
        int offset = 0;
        while (count > 0) {
            int twoBytes = bits.readBits(13);
            int assembled = ((twoBytes / 0x0C0) << 8) | (twoBytes % 0x0C0);
            assembled += assembled < 0x01F00 ? 0x08140 : 0x0C140;
            buffer[offset] = (byte) (assembled >> 8);
            buffer[offset + 1] = (byte) assembled;
            offset += 2;
            count--;
        }
        result.append(new String(buffer, Charset.forName("Shift_JIS")));
    }

    /**
     * Bytes, read in the character set of the ECI in force, else in the one that the bytes and the
     * hints suggest; the raw bytes are kept as a segment.
     */
    public static void decodeByteSegment(BitSource bits, StringBuilder result, int count, CharacterSetECI characterSetECI,
            Collection<byte[]> byteSegments, Map hints) throws FormatException {
        if (8 * count > bits.available()) {
            throw FormatException.getFormatInstance();
        }
        byte[] readBytes = new byte[count];
        for (int i = 0; i < count; i++) {
            readBytes[i] = (byte) bits.readBits(8);
        }
        Charset encoding = characterSetECI == null ? StringUtils.guessCharset(readBytes, hints) : characterSetECI.getCharset();
        result.append(new String(readBytes, encoding));
        byteSegments.add(readBytes);
    }

    private static char toAlphaNumericChar(int value) throws FormatException {
        if (value >= ALPHANUMERIC_CHARS.length) {
            throw FormatException.getFormatInstance();
        }
        return ALPHANUMERIC_CHARS[value];
    }

    /**
     * Alphanumeric: 11 bits per pair of characters, 6 for a last single one. With FNC1 in effect
     * "%%" stands for "%" and a single "%" for the group separator (0x1D).
     */
    public static void decodeAlphanumericSegment(BitSource bits, StringBuilder result, int count, boolean fc1InEffect)
            throws FormatException {
        int start = result.length();
        while (count > 1) {
            if (bits.available() < 11) {
                throw FormatException.getFormatInstance();
            }
            int nextTwoCharsBits = bits.readBits(11);
            result.append(toAlphaNumericChar(nextTwoCharsBits / 45));
            result.append(toAlphaNumericChar(nextTwoCharsBits % 45));
            count -= 2;
        }
        if (count == 1) {
            if (bits.available() < 6) {
                throw FormatException.getFormatInstance();
            }
            result.append(toAlphaNumericChar(bits.readBits(6)));
        }
        if (fc1InEffect) {
            for (int i = start; i < result.length(); i++) {
                if (result.charAt(i) == '%') {
                    if (i < result.length() - 1 && result.charAt(i + 1) == '%') {
                        result.deleteCharAt(i + 1);
                    } else {
                        result.setCharAt(i, (char) 0x1D);
                    }
                }
            }
        }
    }

    /** Numeric: 10 bits per three digits, 7 for a last two, 4 for a last one. */
    public static void decodeNumericSegment(BitSource bits, StringBuilder result, int count) throws FormatException {
        while (count >= 3) {
            if (bits.available() < 10) {
                throw FormatException.getFormatInstance();
            }
            int threeDigitsBits = bits.readBits(10);
            if (threeDigitsBits >= 1000) {
                throw FormatException.getFormatInstance();
            }
            result.append(toAlphaNumericChar(threeDigitsBits / 100));
            result.append(toAlphaNumericChar((threeDigitsBits / 10) % 10));
            result.append(toAlphaNumericChar(threeDigitsBits % 10));
            count -= 3;
        }
        if (count == 2) {
            if (bits.available() < 7) {
                throw FormatException.getFormatInstance();
            }
            int twoDigitsBits = bits.readBits(7);
            if (twoDigitsBits >= 100) {
                throw FormatException.getFormatInstance();
            }
            result.append(toAlphaNumericChar(twoDigitsBits / 10));
            result.append(toAlphaNumericChar(twoDigitsBits % 10));
        } else if (count == 1) {
            if (bits.available() < 4) {
                throw FormatException.getFormatInstance();
            }
            int digitBits = bits.readBits(4);
            if (digitBits >= 10) {
                throw FormatException.getFormatInstance();
            }
            result.append(toAlphaNumericChar(digitBits));
        }
    }
}
