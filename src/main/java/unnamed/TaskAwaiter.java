package unnamed;

import com.google.android.gms.tasks.Task;

/** Waits for a task to finish and gives its result. */
public interface TaskAwaiter {
    Object await(Task task) throws Exception;
}
