package unnamed;

import android.content.DialogInterface;

/** A dialog's cancel button: every kind closes the dialog. */
public final class DialogDismissAction implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
