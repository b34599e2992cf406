/*
 * Handles a dialog button click for a fragment and picks its action by the kind fixed at
 * construction. Kind 0 opens the notification settings screen, and only on the positive button.
 * Any other kind sends the user to the login screen whatever button was pressed, passing on the
 * current activity's extras and finishing that activity. Both paths do nothing once the fragment
 * has no activity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import ist.giloo.android.R;
import ist.giloo.android.ui.login.v2.LoginActivity;
import ist.giloo.android.ui.setting.SettingActivity;

// Dialog 按键监听：kind 为 0 时点确定进入设置页，否则跳转到登录页并关闭当前页
public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseViewModelFragment owner;

    public DialogClickListener3(BaseViewModelFragment owner,int kind){
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind)
        {
            case 0:
            {
                FragmentActivity activity = this.owner.getActivity();
                if (
                        (which == DialogInterface.BUTTON_POSITIVE) &&
                                (activity != null)
                )
                {
                    Intent intent = new Intent(activity, SettingActivity.class);
                    intent.putExtra("title", this.owner.getString(R.string.notification_settings));
                    intent.putExtra("whichFragment", 119);
                    this.owner.startActivity(intent, null);
                }
                return;
            }
            default:
            {
                // Unlike kind 0, the which argument is ignored, so a negative or neutral button
                // also leads to login.
                Activity activity = this.owner.getActivity();
                if (
                        (activity != null)
                )
                {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    Intent intent1 =activity.getIntent();
                    if (intent1 != null) {
                        Bundle bundle = intent1.getExtras();
                        if (bundle != null) {
                            // Copying the extras lets the login screen receive whatever the
                            // finished activity was started with.
                            intent.putExtras(bundle);
                        }
                    }
                    this.owner.startActivity(intent, null);
                    activity.finish();
                }
            }
        }
    }
}
