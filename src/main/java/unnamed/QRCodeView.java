package unnamed;

/** The member's QR code page as its presenter sees it: a screen with a loading layer. */
public interface QRCodeView extends ActivityRef {
}
