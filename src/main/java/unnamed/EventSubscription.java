package unnamed;

import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.EventListener;

import java.util.Collection;

/**
 * A player event listener that is on an emitter and kept in its owner's registry; releasing it
 * takes it out of both (LogOnFailure 17 does the same). In the source form, the events come
 * from a flow that DispatchingSuspendLambda kind 13 collects into an EventSink.
 */
public final class EventSubscription implements Releasable {
    public final Collection registry;
    public final EventEmitter emitter;
    public final EventListener listener;
    public final FlowEmitter source;

    public EventSubscription(Collection registry, EventEmitter emitter, EventListener listener) {
        this.registry = registry;
        this.emitter = emitter;
        this.listener = listener;
        this.source = null;
    }

    public EventSubscription(FlowEmitter source) {
        this.registry = null;
        this.emitter = null;
        this.listener = null;
        this.source = source;
    }

    @Override
    public void release() {
        registry.remove(this);
        emitter.off(listener);
    }
}
