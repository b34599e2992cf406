package unnamed;

import android.app.Dialog;

/**
 * A screen's loading dialog, kept while a call runs: a done action of the keyboard or the screen
 * going off takes it down.
 */
public class DialogHolder {
    public Dialog dialog;

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
