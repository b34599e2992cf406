/*
 * Callback type that adds one method taking a SinkEvent to BaseCallback.
 */
package unnamed;

public interface EventSink extends BaseCallback {
    void onEvent(SinkEvent event);
}
