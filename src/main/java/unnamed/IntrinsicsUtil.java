package unnamed;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Helpers that the merged classes call in their compiled form: the play-services Tasks factories
 * (i and call run a callable on an executor, completedTask and forResult give a finished task),
 * and release, which gives a held handle back.
 */
public final class IntrinsicsUtil {
    private IntrinsicsUtil() {
    }

    public static CachedTask i(Executor executor, Callable callable) {
        return new CachedTask(Tasks.call(executor, callable));
    }

    public static CachedTask call(Executor executor, Callable callable) {
        return i(executor, callable);
    }

    public static CachedTask completedTask(Object result) {
        return new CachedTask(Tasks.forResult(result));
    }

    public static CachedTask forResult(Object result) {
        return completedTask(result);
    }

    public static CachedTask forException(Exception exception) {
        return new CachedTask(Tasks.forException(exception));
    }

    /** Gives a held resource back (once). */
    public static void release(ReleasableHandle handle) {
        handle.release();
    }
}
