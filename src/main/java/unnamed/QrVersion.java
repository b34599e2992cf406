package unnamed;

import com.google.zxing.qrcode.decoder.Version;

/**
 * A QR code's version (1 to 40) as read from the code: versions 7 and up carry an 18-bit
 * BCH(18,6) version block; decode takes the nearest valid block, accepting up to 3 wrong bits.
 * version is ZXing's description of it.
 */
public final class QrVersion {
    private static final int GENERATOR = 0x1F25;

    public final int number;
    public final Version version;

    private QrVersion(int number) {
        this.number = number;
        this.version = Version.getVersionForNumber(number);
    }

    public static QrVersion forNumber(int number) {
        if (number < 1 || number > 40) {
            throw new IllegalArgumentException();
        }
        return new QrVersion(number);
    }

    static int encode(int number) {
        int value = number << 12;
        for (int bit = 17; bit >= 12; bit--) {
            if ((value & (1 << bit)) != 0) {
                value ^= GENERATOR << (bit - 12);
            }
        }
        return (number << 12) | value;
    }

    public static QrVersion decode(int versionBits) {
        int best = 0;
        int bestDistance = Integer.MAX_VALUE;
        for (int number = 7; number <= 40; number++) {
            int codeWord = encode(number);
            if (codeWord == versionBits) {
                return new QrVersion(number);
            }
            int distance = Integer.bitCount(versionBits ^ codeWord);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = number;
            }
        }
        return bestDistance <= 3 ? new QrVersion(best) : null;
    }
}
