package unnamed;

/** The popular authors list's presenter: the screen loads its pages through this presenter's data source and subscriptions. */
public final class HotAuthorPresenter extends BasePresenter {
    public HotAuthorPresenter(ActivityRef view) {
        super(view);
    }
}
