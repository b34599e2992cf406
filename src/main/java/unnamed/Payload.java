package unnamed;

/**
 * A payload handed to payload handlers and listeners.
 */
public interface Payload {
}
