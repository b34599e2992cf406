package unnamed;

/** The presenter of a playlist-by-type list: its screen, the app's data source and the running requests. */
public final class PlaylistByTypePresenter extends BasePresenter {
    public PlaylistByTypePresenter(ActivityRef view) {
        super(view);
    }
}
