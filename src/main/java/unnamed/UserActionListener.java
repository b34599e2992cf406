package unnamed;

import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse;

/**
 * A screen told of the user's choice: which option of an options sheet (OptionsDialog) was chosen,
 * by the option's index; or the owner's actions on a playlist: edit it, delete it.
 */
public interface UserActionListener {
    default void onSelected(Integer index) {
    }

    default void onPlaylistEdit(GetPlaylistsByUsernameResponse.Data data) {
    }

    default void onPlaylistDelete(GetPlaylistsByUsernameResponse.Data data) {
    }
}
