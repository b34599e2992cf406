/*
 * Dialog button handler that opens the login screen with the target activity's intent extras
 * carried over, then closes the target activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import ist.giloo.android.base.BaseActivity;
import ist.giloo.android.ui.login.v2.LoginActivity;

public final class LoginRedirectClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity context;
    public final BaseActivity target;

    public LoginRedirectClickListener(BaseActivity context, BaseActivity target) {
        this.context = context;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(target, LoginActivity.class);

        // getExtras() is null when the intent carries no extras, so the copy is skipped then.
        if (target.getIntent().getExtras() != null) {
            intent.putExtras(target.getIntent().getExtras());
        }

        // The launch goes through context while target is the one finished; both may refer to the
        // same activity.
        context.startActivity(intent);
        target.finish();
    }
}
