package unnamed;

/** One read of the QR scanner: the barcode found, with its raw text (null when it had none). */
public final class QrScanResult {
    public final Barcode barcode;

    public QrScanResult(String rawValue) {
        this.barcode = new Barcode(rawValue);
    }

    public static final class Barcode {
        public final String rawValue;

        public Barcode(String rawValue) {
            this.rawValue = rawValue;
        }
    }
}
