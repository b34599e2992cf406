/*
 * A final subclass that only passes the wrapped message to MessageWrapperBase.
 */
package unnamed;

public final class StateWrapper extends MessageWrapperBase {

    public StateWrapper(WrappedMessage wrappedMessage) {
        super(wrappedMessage);
    }
}
