/*
 * Event handler base with a shared default CancelEventHandler instance. By default handleEvent
 * only null-checks the payload, and subclasses must implement process.
 */
package unnamed;

public abstract class ResultHandler {
    public static final CancelEventHandler defaultInstance = new CancelEventHandler();

    public void handleEvent(EventSource eventSource, EventPayload eventPayload) {
        eventPayload.getClass();
    }

    public abstract void process(EventContext eventContext);
}
