/*
 * Checked exception that either has no cause or wraps another throwable as its cause.
 */
package unnamed;

public final class WrapperException extends Exception {

    public WrapperException() {
        super();
    }

    public WrapperException(Throwable cause) {
        super(cause);
    }
}
