package unnamed;

import com.google.zxing.qrcode.decoder.Version;

/** A QR code version (1 to 40), ZXing's Version under the name and fields the minimal encoder uses. */
public final class SymbolVersion {
    public final int number;
    public final Version version;

    private SymbolVersion(Version version) {
        this.version = version;
        this.number = version.getVersionNumber();
    }

    public static SymbolVersion forNumber(int number) {
        return new SymbolVersion(Version.getVersionForNumber(number));
    }
}
