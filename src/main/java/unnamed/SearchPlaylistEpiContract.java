package unnamed;

/** The screen that searches episodes to add to a playlist, as its presenter reports to it. */
public interface SearchPlaylistEpiContract extends ActivityRef {
    @Override
    void showLoading();

    @Override
    void hideLoading();
}
