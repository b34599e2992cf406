package unnamed;

import ist.giloo.android.data.model.bean.Playlist;

/** Told that a playlist was picked, with the id of the playlist it is picked for. */
public interface PlaylistClickListener {
    void onPlaylistClick(Integer playlistId, Playlist playlist);
}
