package unnamed;

/**
 * Base for actions that notify an optional listener.
 */
public abstract class DispatchableAction {
    public Consumer2 listener;

    public Consumer2 getListener() {
        return this.listener;
    }

    /**
     * Does nothing when no listener is set.
     */
    public final void dispatch() {
        Consumer2 listener = getListener();
        if (listener != null) {
            listener.invoke(this);
        }
    }

    public void setListener(EventAction eventAction) {
        this.listener = eventAction;
    }

    public abstract void process(ActionPayload payload);
}
