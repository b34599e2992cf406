/*
 * Supplies a cancellation exception without building a stack trace. Normally it returns the one
 * shared instance, created once with an empty stack trace; when StacklessException.IS_TEST_RUN is
 * set, it returns a new instance on each call.
 */
package unnamed;

public final class ReusableCancellationException extends StacklessException {
    public static final ReusableCancellationException sharedInstance;

    static {
        ReusableCancellationException reusableCancellationException = new ReusableCancellationException();
        sharedInstance = reusableCancellationException;
        reusableCancellationException.setStackTrace(StacklessException.EMPTY_STACK_TRACE);
    }

    public static ReusableCancellationException obtain() {
        return StacklessException.IS_TEST_RUN ? new ReusableCancellationException() : sharedInstance;
    }
}
