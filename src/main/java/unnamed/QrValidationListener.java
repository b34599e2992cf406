package unnamed;

/** Told of each code that the QR scanner reads. */
public interface QrValidationListener {
    void onQrCodeScanned(QrScanResult result);
}
