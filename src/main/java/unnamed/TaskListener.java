package unnamed;

import com.google.android.gms.tasks.Task;

/** Told when a play-services task completes (the merged routers and scroll listeners take this role). */
public interface TaskListener {
    void onTaskComplete(Task task);
}
