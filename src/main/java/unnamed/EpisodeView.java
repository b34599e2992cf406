package unnamed;

/** An episode's readings and playlists tab as its presenter sees it: told when a load ends or fails. */
public interface EpisodeView extends ActivityRef {
    void onLoadingFinished();

    void onError();
}
