package unnamed;

import ist.giloo.android.data.model.bean.Playlist;

/** A playlist list's taps, and a playlist whose state changed in its row. */
public interface PlaylistActionListener extends PlaylistItemListener {
    void onPlaylistUpdated(Playlist playlist);
}
