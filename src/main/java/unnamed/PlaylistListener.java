package unnamed;

import ist.giloo.android.data.model.response.GetUserPlaylistsByEpisodeResponse;

/**
 * The film page's save-to-playlist popup's events: a playlist unchecked (the episode leaves it)
 * or saved (the episode joins it), the add-playlist row, the info toast and the next page.
 */
public interface PlaylistListener {
    void onPlaylistChecked(GetUserPlaylistsByEpisodeResponse.Data data);

    void onAddToPlaylistClicked();

    void onPlaylistSaved(GetUserPlaylistsByEpisodeResponse.Data data);

    void showInfoDialog(boolean show);

    void onLoadMore();
}
