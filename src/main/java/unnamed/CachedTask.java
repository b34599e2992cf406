/*
 * Wraps a play-services Task behind the Task API, either one it completes itself or one it is
 * given. The no-argument form makes a TaskCompletionSource bound to its own cancellation token, so
 * setResult, setException and cancel settle the inner task. The one-argument form holds a library
 * task and has no source or token. Every query and listener call goes to the inner task, and j and
 * l wrap the task they get back in a new CachedTask of the second form.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * A play-services Task that its owner can complete (setResult, setException, cancel), or that
 * wraps a Task made by the Tasks library. The callers also use the task's short member names:
 * i isSuccessful, g getResult, f getException, h isComplete, j addOnCompleteListener,
 * l onSuccessTask. Everything hands on to the library's own task.
 */
public class CachedTask extends Task {
    /**
     * Set only by the no-argument constructor and null in the wrapping form, so cancel(),
     * setResult and setException need that constructor.
     */
    private final CancellationTokenSource cancellation;
    private final TaskCompletionSource source;
    private final Task task;

    public CachedTask() {
        this.cancellation = new CancellationTokenSource();
        // The token ties cancel() to the task: once the token is cancelled, a task that is still
        // pending becomes canceled.
        this.source = new TaskCompletionSource(this.cancellation.getToken());
        this.task = this.source.getTask();
    }

    public CachedTask(Task task) {
        this.cancellation = null;
        this.source = null;
        this.task = task;
    }

    public final void setResult(Object result) {
        // The try- variant returns false instead of throwing when the task is already settled, so
        // only the first of setResult, setException or cancel takes effect.
        this.source.trySetResult(result);
    }

    public final void setException(Exception exception) {
        this.source.trySetException(exception);
    }

    public final void cancel() {
        this.cancellation.cancel();
    }

    public final boolean i() {
        return isSuccessful();
    }

    public final Object g() {
        return getResult();
    }

    public final Exception f() {
        return getException();
    }

    public final boolean h() {
        return isComplete();
    }

    /**
     * The returned wrapper is in wrapping form, so it cannot be completed through setResult.
     */
    public final CachedTask j(OnCompleteListener listener) {
        return new CachedTask(this.task.addOnCompleteListener(listener));
    }

    public final CachedTask l(Executor executor, Converter converter) {
        // converter.create runs on executor only after success; a failure or cancellation passes
        // to the new task without calling it.
        return new CachedTask(this.task.onSuccessTask(executor, converter::create));
    }

    @Override
    public Task addOnFailureListener(OnFailureListener listener) {
        // These listener methods return the inner task, not this wrapper.
        return this.task.addOnFailureListener(listener);
    }

    @Override
    public Task addOnFailureListener(Activity activity, OnFailureListener listener) {
        return this.task.addOnFailureListener(activity, listener);
    }

    @Override
    public Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        return this.task.addOnFailureListener(executor, listener);
    }

    @Override
    public Task addOnSuccessListener(OnSuccessListener listener) {
        return this.task.addOnSuccessListener(listener);
    }

    @Override
    public Task addOnSuccessListener(Activity activity, OnSuccessListener listener) {
        return this.task.addOnSuccessListener(activity, listener);
    }

    @Override
    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return this.task.addOnSuccessListener(executor, listener);
    }

    @Override
    public Task addOnCompleteListener(OnCompleteListener listener) {
        return this.task.addOnCompleteListener(listener);
    }

    @Override
    public Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        return this.task.addOnCompleteListener(executor, listener);
    }

    @Override
    public Task addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return this.task.addOnCanceledListener(executor, listener);
    }

    @Override
    public Task continueWith(Executor executor, Continuation continuation) {
        return this.task.continueWith(executor, continuation);
    }

    @Override
    public Task continueWithTask(Executor executor, Continuation continuation) {
        return this.task.continueWithTask(executor, continuation);
    }

    @Override
    public Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        return this.task.onSuccessTask(executor, continuation);
    }

    @Override
    public Exception getException() {
        return this.task.getException();
    }

    @Override
    public Object getResult() {
        // Throws IllegalStateException before completion and RuntimeExecutionException when the
        // task failed.
        return this.task.getResult();
    }

    @Override
    public Object getResult(Class type) throws Throwable {
        // A failure that is an instance of type is thrown as it is; other failures still come as
        // RuntimeExecutionException.
        return this.task.getResult(type);
    }

    @Override
    public boolean isCanceled() {
        return this.task.isCanceled();
    }

    @Override
    public boolean isComplete() {
        return this.task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        // False for a canceled task as well as for a failed one.
        return this.task.isSuccessful();
    }
}
