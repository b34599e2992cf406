package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listeners told apart by kind. Kind 16: the in-app review flow that the note page
 * started has ended; whatever its outcome, the page goes on (as PlatformCallbacks 13 and 14 do for
 * the episode pages).
 */
public final class ResultCallbacks implements OnCompleteListener {
    public final int kind;

    public ResultCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        task.getClass();
    }
}
