package unnamed;

import ist.giloo.android.ui.main.member.edit_member.v2.EditProfileRowActivity;

/**
 * The screen that holds the profile link rows: a change to a link enables its finish button while
 * every link is valid.
 */
public interface ProfileLinkListener {
    default void onLinkChanged() {
        EditProfileRowActivity activity = (EditProfileRowActivity) this;
        activity.binding.btnFinish.setEnabled(activity.areLinksValid());
    }
}
