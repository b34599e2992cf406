package unnamed;

/** The presenter of the subscription page: its screen and the app's data source, which the page reads. */
public final class SubscriptionPresenter extends BasePresenter {
    public SubscriptionPresenter(SubscriptionView view) {
        super(view);
    }
}
