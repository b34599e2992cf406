package unnamed;

import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.EventListener;

import java.util.Collection;

/**
 * A player event listener that is on an emitter and kept in its owner's registry; releasing it
 * takes it out of both (LogOnFailure 17 does the same).
 */
public final class EventSubscription implements Releasable {
    public final Collection registry;
    public final EventEmitter emitter;
    public final EventListener listener;

    public EventSubscription(Collection registry, EventEmitter emitter, EventListener listener) {
        this.registry = registry;
        this.emitter = emitter;
        this.listener = listener;
    }

    @Override
    public void release() {
        registry.remove(this);
        emitter.off(listener);
    }
}
