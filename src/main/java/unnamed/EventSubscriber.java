package unnamed;

/** A component event bus role: it subscribes handlers to the events of a type (ListenerRegistry). */
public interface EventSubscriber {
}
