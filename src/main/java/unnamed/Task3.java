/*
 * Task contract: scheduling with a priority and callback, cancelling, finishing, state and task
 * class.
 */
package unnamed;

import com.bumptech.glide.Priority;

public interface Task3 {
    Class getTaskClass();

    void cancel();

    void finish();

    int getState();

    void schedule(Priority priority, TaskCallback callback);
}
