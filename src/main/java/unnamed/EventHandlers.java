package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** Sets how a layout node's semantics (an Event) are handled (TypeConstants kind 10). */
public final class EventHandlers {
    /** The handling set for each node's semantics. */
    public static final Map<Event, HandlerMode> MODES = Collections.synchronizedMap(new WeakHashMap<>());

    private EventHandlers() {
    }

    public static void handle(Event event, HandlerMode mode) {
        MODES.put(event, mode);
    }
}
