/*
 * Dialog button handler for a BaseActivity; the action code given at construction decides what a
 * click does. Action 0 opens the login screen, passes on the current intent's extras and finishes
 * the current activity, whatever button was pressed. Any other action opens the settings screen on
 * the alert-menu page, but only for the positive button.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import ist.giloo.android.R;
import ist.giloo.android.base.v2.BaseActivity;
import ist.giloo.android.ui.login.v2.LoginActivity;
import ist.giloo.android.ui.setting.SettingActivity;

public final class DialogClickListener5 implements DialogInterface.OnClickListener {

    public final int action;
    public final BaseActivity activity;

    public DialogClickListener5(BaseActivity context, int flag) {
        action = flag;
        activity = context;
    }

    @Override public final void onClick(DialogInterface dialog, int which) {
        switch (action){

            case 0:
                Intent loginActivity;
                loginActivity = new Intent(activity, LoginActivity.class);
                Bundle extras = activity.getIntent().getExtras();
                // Extras are copied only when present, because getExtras returns null when the
                // intent has none.
                if (extras != null) {
                    loginActivity.putExtras(extras);
                }
                activity.startActivity(loginActivity);
                // Finishing removes this activity from the back stack, so Back from the login
                // screen does not return here.
                activity.finish();
                break;
            default:
                // -1 is DialogInterface.BUTTON_POSITIVE; the negative and neutral buttons only
                // close the dialog.
                if (which == -1) {
                    Intent intent = new Intent(activity, SettingActivity.class);
                    intent.putExtra("title", activity.getString( R.string.menu_alert ));
                    intent.putExtra("whichFragment", 119);
                    activity.startActivity(intent);
                }
                break;
        }

    }
}
