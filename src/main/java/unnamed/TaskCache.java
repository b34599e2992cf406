/*
 * Keeps one cached asynchronous load per configuration key and offers a bounded blocking wait on
 * any Task. getInstance returns one shared TaskCache per config key. getTask lazily starts a
 * ConfigLoadTask on that instance's executor and reuses it, while chainTask builds a separate
 * ContinueTask chain. awaitTask's listeners run on a shared two-thread pool.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.Objects;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskCache {
  public static final HashMap instances = new HashMap();
  public static final BoundedExecutor workerPool = new BoundedExecutor(2);
  public final Executor executor;
  public final TaskConfig config;
  public CachedTask task;

  // Blocks until the task completes, at most five seconds.
  public static Object awaitTask(Task task)
      throws InterruptedException, ExecutionException, TimeoutException {
    final LatchTaskListener listener = new LatchTaskListener();

    task.addOnSuccessListener(workerPool, listener);
    task.addOnFailureListener(workerPool, listener);
    task.addOnCanceledListener(workerPool, listener);

    if (!listener.latch.await(5, TimeUnit.SECONDS)) {
      throw new TimeoutException("Task await timed out.");
    }

    // A canceled task is not successful, so it also ends as ExecutionException.
    if (task.isSuccessful()) {
      return task.getResult();
    } else {
      throw new ExecutionException(task.getException());
    }
  }

  public TaskCache(Executor executor, TaskConfig config) {
    this.executor = executor;
    this.config = config;
    this.task = null;
  }

  public static synchronized TaskCache getInstance(
      Executor executor, TaskConfig config) {
    String key = config.key;
    // Later calls with this key get the first instance, and their executor is ignored.
    if (!instances.containsKey(key)) {
      instances.put(key, new TaskCache(executor, config));
    }
    return (TaskCache) instances.get(key);
  }

  public final synchronized Task getTask() {
    // The task is rebuilt only when none exists or when h() is true and it did not succeed;
    // otherwise every caller gets the same task.
    if (this.task == null || (this.task.h() && !this.task.isSuccessful())) {
      Objects.requireNonNull(this.config);
      this.task = IntrinsicsUtil.i(
          this.executor, new ConfigLoadTask(0, this.config));
    }
    return this.task;
  }

  public final CachedTask chainTask(TaskCallback callback) {
    return IntrinsicsUtil.i(
            this.executor, new ContinueTask(this, 0, callback))
        .l(
            this.executor,
            new ContinuationCallback(this, 2, callback));
  }
}
