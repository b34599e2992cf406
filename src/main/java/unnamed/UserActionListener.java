package unnamed;

import ist.giloo.android.data.model.bean.Author;
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse;

/**
 * A screen told of the user's choice: which option of an options sheet (OptionsDialog) was chosen,
 * by the option's index; the owner's actions on a playlist: edit it, delete it; a member row's tap
 * (opens the member) and follow button (UserClickListener). The note lists take a note's options
 * by name: save it (onNoteDeleted, logged as a save), hide it, report it, unfollow or follow its
 * author (with the note's id), take back a like.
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

    default void onNoteDeleted(Integer noteId) {
    }

    default void onHideNote(Integer noteId) {
    }

    default void onNoteReportClicked(Integer noteId) {
    }

    default void onReportNoteClick(Integer noteId) {
    }

    default void onAuthorFollowClicked(Author author) {
    }

    default void onAuthorFollowClick(Author author) {
    }

    default void onLikerFollowClicked(Integer noteId, Author author) {
    }

    default void onAuthorFavorite(Integer noteId, Author author) {
    }

    default void onNoteUnlikeClick(Integer noteId) {
    }

    /** The note sheet's option taps as the analytics wrapper forwards them (by the option's index). */
    default void onAlpha(Integer value) {
    }

    default void onGamma(Integer value) {
    }

    /** The note was saved to a notebook. */
    default void onCompleteNote(Integer value) {
    }

    default void onAuthorChanged(Author author) {
    }

    default void onPairChanged(Integer value, Author author) {
    }
}
