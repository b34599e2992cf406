package unnamed;

import ist.giloo.android.data.model.bean.Playlist;
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse;

/** A playlist list's taps, and a playlist whose state changed in its row. */
public interface PlaylistActionListener extends PlaylistItemListener {
    void onPlaylistUpdated(Playlist playlist);

    /** The edit action of a member's playlist row (ReplyClickAction kind 1); a list without editing ignores it. */
    default void onPlaylistEdited(GetPlaylistsByUsernameResponse.Data playlist) {
    }

    /** The delete action of a member's playlist row (ReplyClickAction kind 1); a list without deleting ignores it. */
    default void onPlaylistDeleted(GetPlaylistsByUsernameResponse.Data playlist) {
    }
}
