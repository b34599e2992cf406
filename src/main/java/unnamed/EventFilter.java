package unnamed;

import java.util.Iterator;
import java.util.List;

/** Drops the app events that must not be sent: those without a payload. */
public final class EventFilter {
    private EventFilter() {
    }

    public static void filter(List events) {
        Iterator it = events.iterator();
        while (it.hasNext()) {
            Object event = it.next();
            if (!(event instanceof AppEvent) || ((AppEvent) event).payload == null) {
                it.remove();
            }
        }
    }
}
