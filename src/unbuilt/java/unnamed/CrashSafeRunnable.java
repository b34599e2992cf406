/*
 * Runs TaskDispatcher.dispatch with the stored code, but only while TaskDispatcher is absent from
 * ExceptionGuard's crashed-class set. Any throwable, including the NullPointerException thrown for
 * code 0, is passed to ExceptionGuard.handleThrowable instead of escaping.
 */
package unnamed;

public final class CrashSafeRunnable implements Runnable {
    public final int code;

    @Override
    public final void run() {
        if (!ExceptionGuard.crashedClasses.contains(TaskDispatcher.class)) {
            try {
                int code = this.code;
                if (code == 0) {
                    throw null;
                } else {
                    TaskDispatcher.dispatch(code);
                }
            } catch (Throwable e) {
                ExceptionGuard.handleThrowable(e, TaskDispatcher.class);
            }

        }
    }

    public CrashSafeRunnable(int code) {
        super();
        this.code = code;
    }
}
