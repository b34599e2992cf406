package unnamed;

/** The presenter of the event QR code check: its screen, which the check's callbacks report to. */
public final class ValidateQRCodePresenter extends BasePresenter {
    public ValidateQRCodePresenter(ActivityRef view) {
        super(view);
    }
}
