package unnamed;

/** The presenter of a profile's episodes tab (UserEpisodesFragment): its screen, the app's data source and the running requests. */
public final class EpisodesPresenter extends BasePresenter {
    public EpisodesPresenter(LoadingView view) {
        super(view);
    }
}
