package unnamed;

import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.bean.Playlist;

/**
 * Taps on a playlist list's items: a playlist, its options, one of its episodes (the playlist
 * lists), or an episode of a playlist's own page (onEpisodeSelected). A screen takes the ones its
 * list shows; the others do nothing.
 */
public interface PlaylistItemListener {
    default void onEpisodeSelected(Episode episode) {
    }

    default void onPlaylistClick(int position, Playlist playlist) {
    }

    default void onPlaylistOptions(Playlist playlist) {
    }

    default void onEpisodeClick(Playlist playlist, Episode episode) {
    }
}
