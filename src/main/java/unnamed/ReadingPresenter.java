package unnamed;

/** The presenter of the reading page: its screen, the app's data source and the running requests. */
public final class ReadingPresenter extends BasePresenter {
    public ReadingPresenter(ReadingView view) {
        super(view);
    }
}
