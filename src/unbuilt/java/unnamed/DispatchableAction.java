/*
 * Abstract action with an optional listener: dispatch hands the action itself to that listener,
 * and subclasses define process.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public abstract class DispatchableAction {
    public Function1 listener;

    /**
     * Overridable, and dispatch reads the listener through this getter instead of the field.
     */
    public Function1 getListener() {
        return this.listener;
    }

    public final void dispatch() {
        Function1 listener = getListener();
        // Without a listener, dispatch does nothing.
        if (listener != null) {
            listener.invoke(this);
        }
    }

    public void setListener(EventAction eventAction) {
        this.listener = eventAction;
    }

    public abstract void process(ActionPayload payload);
}
