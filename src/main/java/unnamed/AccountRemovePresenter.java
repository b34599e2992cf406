package unnamed;

/** The presenter of the account removal screen: its screen and the app's data source, which the screen reads. */
public final class AccountRemovePresenter extends BasePresenter {
    public AccountRemovePresenter(ActivityRef view) {
        super(view);
    }
}
