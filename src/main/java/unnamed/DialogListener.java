package unnamed;

import android.app.Dialog;

/**
 * Closes the "Play services are updating" dialog once the update is in and clears the failure
 * that it stood for (DispatchTask kind 24, error 18).
 */
public final class DialogListener {
    public final DispatchTask task;
    public final Dialog dialog;

    public DialogListener(DispatchTask task, Dialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    public void onUpdated() {
        ((ConnectionNotifier) task.first).pendingResult.set(null);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
