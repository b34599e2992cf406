/*
 * One click listener class serves two dialogs, chosen by kind. It reads the fragment's activity at
 * click time, so a detached fragment does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import ist.giloo.android.R;
import ist.giloo.android.ui.login.v2.LoginActivity;
import ist.giloo.android.ui.setting.SettingActivity;

/**
 * A ViewModelFragment's dialog buttons: kind 0 goes to login (with the screen's extras) and closes
 * the screen; any other kind opens the alert settings on the positive button.
 */
public final class FragmentDialogListener implements DialogInterface.OnClickListener {
    public final ViewModelFragment<?> owner;
    public final int kind;

    public FragmentDialogListener(ViewModelFragment<?> owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = owner.getActivity();
        // getActivity is null once the fragment is detached, and the click is then ignored.
        if (activity == null) {
            return;
        }
        // Kind 0 acts on any button, because which is never checked in this branch.
        if (kind == 0) {
            Intent intent = new Intent(activity, LoginActivity.class);
            // The current screen's extras are copied so the login screen starts with the same
            // data.
            Bundle extras = activity.getIntent() == null ? null : activity.getIntent().getExtras();
            if (extras != null) {
                intent.putExtras(extras);
            }
            owner.startActivity(intent);
            // Finishing the host activity keeps the back button from returning to it after login.
            activity.finish();
        } else if (which == DialogInterface.BUTTON_POSITIVE) {
            Intent intent = new Intent(activity, SettingActivity.class);
            intent.putExtra("title", owner.getString(R.string.notification_settings));
            intent.putExtra("whichFragment", 119);
            owner.startActivity(intent);
        }
    }
}
