package unnamed;

/** Sets the handling of a layout node's semantics (TypeConstants kind 10). */
public final class EventHandlers {
    private EventHandlers() {
    }

    public static void handle(Event event, HandlerMode mode) {
        event.properties.put(HandlerMode.class, mode);
    }
}
