package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * After starting the messaging service: a start that Android O refused (402) is retried by
 * binding to the service; any other answer is kept.
 */
public final class IntentContinuation implements Continuation<Integer, Task<Integer>> {
    public final Context context;
    public final Intent intent;
    public final boolean isForeground;

    public IntentContinuation(Context context, Intent intent, boolean isForeground) {
        this.context = context;
        this.intent = intent;
        this.isForeground = isForeground;
    }

    @Override
    public Task<Integer> then(Task<Integer> task) {
        Integer result = task.getResult();
        if (result == null || result != 402) {
            return Tasks.forResult(result);
        }
        return ComponentHolder2.bindService(context, intent, isForeground);
    }
}
