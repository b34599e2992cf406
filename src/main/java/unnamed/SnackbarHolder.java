package unnamed;

import android.view.View;

/**
 * A snackbar as its queue reads it: its view, how long it shows, and the callback that the queue
 * tells to show or dismiss it.
 */
public class SnackbarHolder {
    public final View view;
    public final int duration;
    public final ManagerCallback managerCallback;

    public SnackbarHolder(View view, int duration, ManagerCallback managerCallback) {
        this.view = view;
        this.duration = duration;
        this.managerCallback = managerCallback;
    }

    public int getDuration() {
        return this.duration;
    }
}
