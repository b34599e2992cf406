package unnamed;

import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse;

/**
 * A screen told of the user's choice: which option of an options sheet (OptionsDialog) was chosen,
 * by the option's index; the owner's actions on a playlist: edit it, delete it; or a member row's
 * tap (opens the member) and follow button (UserClickListener).
 */
public interface UserActionListener {
    default void onUserClick(Integer userId, String userName) {
    }

    default void onFollowUser(Integer userId, String userName) {
    }

    default void onUnfollowUser(Integer userId, String userName) {
    }

    default void onSelected(Integer index) {
    }

    default void onPlaylistEdit(GetPlaylistsByUsernameResponse.Data data) {
    }

    default void onPlaylistDelete(GetPlaylistsByUsernameResponse.Data data) {
    }
}
