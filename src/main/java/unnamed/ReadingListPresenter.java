package unnamed;

/** The presenter of the profile's readings tab: its screen, the app's data source and the running requests. */
public final class ReadingListPresenter extends BasePresenter {
    public ReadingListPresenter(FragmentBase view) {
        super(view);
    }
}
