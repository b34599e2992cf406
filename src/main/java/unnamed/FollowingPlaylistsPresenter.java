package unnamed;

/** The presenter of the followed playlists tab: its screen, the app's data source and the running requests. */
public final class FollowingPlaylistsPresenter extends BasePresenter {
    public FollowingPlaylistsPresenter(ActivityRef view) {
        super(view);
    }
}
