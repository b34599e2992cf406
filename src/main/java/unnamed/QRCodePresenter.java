package unnamed;

/** The presenter of the member's QR code page: its screen, the app's data source and the running requests. */
public final class QRCodePresenter extends BasePresenter {
    public QRCodePresenter(QRCodeView view) {
        super(view);
    }
}
