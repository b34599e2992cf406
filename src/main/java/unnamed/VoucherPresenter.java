package unnamed;

/** The presenter of the voucher page: its screen and the app's data source, which the screen reads. */
public final class VoucherPresenter extends BasePresenter {
    public VoucherPresenter(ActivityRef view) {
        super(view);
    }
}
