package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import ist.giloo.android.ui.note.NoteDetailActivity;

/**
 * The buttons of the screens' message dialogs; kind picks the screen (target) and what a tap does:
 * 0 (account removal failed) and 14 (voucher page without a serial) close the screen; 6 and 7 (the
 * comment or reply form's incomplete-data warning) only close the dialog; 10 (a note's limited
 * feature) opens the subscription on its purchase button; 12 (playback moved to another device)
 * closes a full-screen player. Built without a kind it closes the AlertDialogFragment it serves.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public DialogClickListener(Object target, int kind) {
        this(kind, target);
    }

    public DialogClickListener(Object target) {
        this(-1, target);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
            case 14:
                ((Activity) target).finish();
                return;
            case 6:
            case 7:
                dialog.dismiss();
                return;
            case 10:
                // The purchase button is the dialog's first (negative) one; back only closes it.
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    new NoteDetailClickListener((NoteDetailActivity) target, 3).onClick(null);
                }
                return;
            case 12: {
                VideoPlayerFragment fragment = (VideoPlayerFragment) target;
                Activity activity = fragment.getActivity();
                if (fragment.playerMode != PlayerMode.EMBED && activity != null) {
                    activity.finish();
                }
                return;
            }
            default:
                ((DialogFragment) target).dismiss();
        }
    }
}
