/*
 * Checked exception base whose instances record no stack trace.
 */
package unnamed;

public abstract class StacklessException extends Exception {
    /**
     * True only when the surefire test class path system property is set.
     */
    public static final boolean IS_TEST_RUN = System.getProperty("surefire.test.class.path") != null;
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public StacklessException() {}

    public StacklessException(Throwable cause) {
        super(cause);
    }

    /**
     * Returns without calling super, so no trace is filled in.
     */
    @Override
    public final Throwable fillInStackTrace() {
        synchronized (this) {
        }
        return null;
    }
}
