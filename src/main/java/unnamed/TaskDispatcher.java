/*
 * Passes task listener callbacks on to a CachedTask. Success stores the result, failure stores the
 * exception, run cancels it, and completion hands the finished task to the executor. The kind
 * fixed at construction picks which runnable wraps the task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskDispatcher implements SuccessListener, FailureListener, CompleteListener, Task4 {
    public final int kind;
    public final Executor executor;
    public final TaskCallback callback;
    public final CachedTask completionSource;

    public TaskDispatcher(Executor executor, TaskCallback callback, CachedTask taskCompletionSource, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.callback = callback;
        this.completionSource = taskCompletionSource;
    }

    @Override // unnamed.FailureListener
    public void onFailure(Exception exc) {
        this.completionSource.setException(exc);
    }

    @Override // unnamed.CompleteListener
    public final void onComplete(Task task) {
        // The listener itself only queues work. Kind 0 wraps the task in DispatchTask and any
        // other kind in DispatchRunnable2; both run on the given executor, not on the calling
        // thread.
        switch (this.kind) {
            case 0:
                this.executor.execute(new DispatchTask(29, this, task, false));
                break;
            default:
                this.executor.execute(new DispatchRunnable2(28, this, task, false));
                break;
        }
    }

    @Override // unnamed.SuccessListener
    public void onSuccess(Object obj) {
        this.completionSource.setResult(obj);
    }

    @Override // unnamed.Task4
    public void run() {
        this.completionSource.cancel();
    }
}
