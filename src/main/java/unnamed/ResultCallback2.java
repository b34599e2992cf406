/*
 * Reacts to activity results for a profile content fragment, with kind choosing one of four
 * reactions, and every branch does nothing unless the result code is -1 (RESULT_OK). Kind 0
 * reloads the profile, and kind 1 shows the loading dialog held by the fragment's popup menu. Kind
 * 2 reloads and then may show a block or unblock toast, and any other kind opens the playlist
 * detail screen for a returned id. The fragment is read when the result is delivered, so kinds 1
 * and 2 check its popupMenu, context and view before using them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import ist.giloo.android.R;
import ist.giloo.android.data.model.response.GetProfileByUsernameResponse;
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity;

public final class ResultCallback2 implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final ProfileContentFragment fragment;

    public ResultCallback2(ProfileContentFragment profileContentFragment, int kind) {
        this.kind = kind;
        this.fragment = profileContentFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        int i = this.kind;
        ProfileContentFragment profileContentFragment = this.fragment;
        switch (i) {
            case 0:
                ActivityResult result = obj;
                // getClass() throws NullPointerException on a null result, so it acts as a
                // non-null check.
                result.getClass();
                if (result.getResultCode() == -1) {
                    profileContentFragment.loadProfile();
                    return;
                }
                return;
            case 1:
                ActivityResult result2 = obj;
                result2.getClass();
                if (result2.getResultCode() == -1) {
                    ProfileRoleBinding menuHolder = profileContentFragment.popupMenu;
                    if (menuHolder != null) {
                        LazyField secondary = menuHolder.secondary;
                        // The dialog from secondary is shown only if it is not already showing, so
                        // repeated results do not call show again.
                        if (!((LoadingDialog2) secondary.getValue()).isShowing()) {
                            ((LoadingDialog2) secondary.getValue()).show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ActivityResult result3 = obj;
                result3.getClass();
                if (result3.getResultCode() == -1) {
                    profileContentFragment.loadProfile();
                    Intent intent = result3.getData();
                    // The boxed extra is compared with Boolean.TRUE, so a missing Intent gives
                    // null, which matches neither TRUE nor FALSE and skips both toasts. An Intent
                    // without a userBlock extra reads as false and takes the unblock path below.
                    if (Intrinsics.areEqual(intent != null ? Boolean.valueOf(intent.getBooleanExtra("userBlock", false)) : null, Boolean.TRUE)) {
                        // A toast needs f0() to be true and the fragment to still have both a
                        // context and a view.
                        if (!profileContentFragment.f0()) {
                            return;
                        }
                        Context context = profileContentFragment.getContext();
                        if (context != null) {
                            View view = profileContentFragment.getView();
                            if (view == null) {
                                return;
                            }
                            GetProfileByUsernameResponse.User user = profileContentFragment.getUser();
                            // The user's name fills the message format; when no user is loaded,
                            // null is passed as the format argument.
                            String message = profileContentFragment.getString(R.string.profile_toast_block, user != null ? user.getName() : null);
                            Integer width = BundleUtil.measureWidth(message, 12.0f);
                            ToastDialog toastDialog = new ToastDialog(context, view, message, width, null);
                            toastDialog.show();
                            return;
                        }
                        return;
                    }
                    Intent intent2 = result3.getData();
                    if (Intrinsics.areEqual(intent2 != null ? Boolean.valueOf(intent2.getBooleanExtra("userBlock", false)) : null, Boolean.FALSE) && profileContentFragment.f0()) {
                        Context context2 = profileContentFragment.getContext();
                        if (context2 != null) {
                            View view2 = profileContentFragment.getView();
                            if (view2 == null) {
                                return;
                            }
                            GetProfileByUsernameResponse.User user2 = profileContentFragment.getUser();
                            String message2 = profileContentFragment.getString(R.string.profile_toast_unblock, user2 != null ? user2.getName() : null);
                            Integer width2 = BundleUtil.measureWidth(message2, 12.0f);
                            ToastDialog toastDialog2 = new ToastDialog(context2, view2, message2, width2, null);
                            toastDialog2.show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                ActivityResult result4 = obj;
                result4.getClass();
                if (result4.getResultCode() == -1) {
                    Intent intent3 = result4.getData();
                    Integer num = null;
                    if (intent3 != null) {
                        // getIntExtra falls back to -1, so num is null only when there is no
                        // Intent. An Intent without a playlistId therefore still opens the detail
                        // screen with id -1.
                        num = Integer.valueOf(intent3.getIntExtra("playlistId", -1));
                    }
                    if (num != null) {
                        int playlistId = num.intValue();
                        FragmentActivity activity = profileContentFragment.K();
                        Intent detailIntent = new Intent(activity, PlaylistDetailActivity.class);
                        detailIntent.putExtra("playlistId", playlistId);
                        profileContentFragment.startActivity(detailIntent, null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
