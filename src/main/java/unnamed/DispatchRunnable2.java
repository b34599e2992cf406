package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

/**
 * A main-thread step of the push SDK, by kind. Kind 10, posted after a notification's copy action
 * has put the payload's qgTextToCopy on the clipboard: tells the user that the text was copied.
 * Kind 28, run on a task dispatcher's executor once a task completed (Play services' task
 * continuation): the task's outcome is handed to the dispatcher, as a result, a failure or a cancel.
 */
public final class DispatchRunnable2 implements Runnable {
    public final Context context;
    public final int kind;
    public final Bundle extras;
    public final Object listener;
    public final com.google.android.gms.tasks.Task task;

    public DispatchRunnable2(Context context, int kind, Bundle extras) {
        this.context = context;
        this.kind = kind;
        this.extras = extras;
        this.listener = null;
        this.task = null;
    }

    public DispatchRunnable2(int kind, Object listener, com.google.android.gms.tasks.Task task, boolean unused) {
        this.context = null;
        this.kind = kind;
        this.extras = null;
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        if (kind == 28) {
            if (task.isCanceled()) {
                ((Task4) listener).run();
            } else if (task.isSuccessful()) {
                ((SuccessListener) listener).onSuccess(task.getResult());
            } else {
                ((FailureListener) listener).onFailure(task.getException());
            }
        } else if (kind == 10) {
            Toast.makeText(context, "Copied: " + extras.getString("qgTextToCopy"), Toast.LENGTH_SHORT).show();
        }
    }
}
