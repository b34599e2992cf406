package unnamed;

/** The presenter of the support page: its screen, the app's data source and the running requests. */
public final class SupportDetailPresenter extends BasePresenter {
    public SupportDetailPresenter(SupportDetailView view) {
        super(view);
    }
}
