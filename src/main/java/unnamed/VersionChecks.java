package unnamed;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

/** ZXing's Encoder.willFit: whether the bits fit the data codewords of a version at an error correction level. */
public final class VersionChecks {
    private VersionChecks() {
    }

    /** ecLevel is the level's ordinal (L, M, Q, H). */
    public static boolean fits(int numInputBits, SymbolVersion symbolVersion, int ecLevel) {
        Version version = symbolVersion.version;
        int numBytes = version.getTotalCodewords();
        int numEcBytes = version.getECBlocksForLevel(ErrorCorrectionLevel.values()[ecLevel]).getTotalECCodewords();
        int numDataBytes = numBytes - numEcBytes;
        int totalInputBytes = (numInputBits + 7) / 8;
        return numDataBytes >= totalInputBytes;
    }
}
