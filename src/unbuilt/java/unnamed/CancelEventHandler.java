/*
 * Processes a result by dispatching code 8 with no payload to the delegate.
 */
package unnamed;

public final class CancelEventHandler extends ResultHandler {
    @Override
    public final void process(EventDispatcher delegate) {
        delegate.dispatch(8, null);
    }
}
