/*
 * Exception that only wraps a cause and hands it to ResourceException.
 */
package unnamed;

public final class WrappedPlaybackException extends ResourceException {
    public WrappedPlaybackException(Throwable t) {
        super(t);
    }
}
