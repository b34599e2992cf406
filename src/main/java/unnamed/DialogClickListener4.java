package unnamed;

import android.content.DialogInterface;

import ist.giloo.android.ui.home.v2.HomeActivity;

/**
 * The buttons of Home's update dialogs (HomeLazyProvider): kind 0, the required update, has one
 * button, which opens the store; kind 1, the recommended one, opens it on the positive button and
 * is put off on the other.
 */
public final class DialogClickListener4 implements DialogInterface.OnClickListener {
    public final HomeActivity activity;
    public final int kind;

    public DialogClickListener4(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0 || which == DialogInterface.BUTTON_POSITIVE) {
            activity.openStore();
        }
    }
}
