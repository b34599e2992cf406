package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Merged button listener of the screens' alert dialogs; kind tells the role. 14: the voucher
 * page's invalid-serial alert; 6: the email login form's confirm, which logs in, whose button closes the screen (there is no page to show). The
 * account removal's failure alert (kind 0, handed after the screen) only closes the alert. 10: the
 * note page's limited-episode alert, whose "purchase" button (the positive one) opens the episode's
 * page, where it is rented or subscribed to; "back" only closes the alert.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public DialogClickListener(Object owner, int kind) {
        this(kind, owner);
    }

    /** An AlertDialogFragment's buttons: the alert closes itself. */
    public DialogClickListener(Object owner) {
        this(-1, owner);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 6: {
                // The email login form's confirm: logs in with the typed email and password.
                EpisodeCommentFragment form = (EpisodeCommentFragment) owner;
                form.createViewModel().login(((ist.giloo.android.util.InputFieldLayout) form.binding.field).getText(),
                        ((android.widget.TextView) form.binding.passwordField).getText().toString());
                return;
            }
            case 10:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((NoteView) owner).playVideo(null);
                }
                return;
            case 14:
                ((Activity) owner).finish();
                return;
            default:
                return;
        }
    }
}
