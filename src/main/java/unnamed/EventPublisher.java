package unnamed;

/** A component event bus role: it publishes events to their subscribers (ListenerRegistry). */
public interface EventPublisher {
}
