package unnamed;

/**
 * Handles a payload, handing what it produces to collector.
 */
public interface PayloadHandler {
    void handle(Payload payload, PayloadCollector collector);
}
