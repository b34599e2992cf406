/*
 * Handles an event on behalf of a target. On success it calls the target's getRemoteService with
 * null and the target's scopes; on failure it passes the event to the target's failedListener, and
 * drops it when none is set.
 */
package unnamed;

import java.util.Objects;

public final class ForwardingEventHandler implements ValueListener2 {
    public final EventTarget target;

    public ForwardingEventHandler(EventTarget eventTarget) {
        // Rejects a null target at construction instead of on the first event.
        Objects.requireNonNull(eventTarget);
        this.target = eventTarget;
    }

    @Override
    public final void onEvent(Event event) {
        EventTarget eventTarget = this.target;
        if (event.isSuccess()) {
            eventTarget.getRemoteService(null, eventTarget.getScopes());
            return;
        }
        EventHandler eventHandler = eventTarget.failedListener;
        if (eventHandler != null) {
            eventHandler.onFailed(event);
        }
    }
}
