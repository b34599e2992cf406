/*
 * Listener type that adds one no-argument onTrigger callback to ListenerBase.
 */
package unnamed;

public interface TriggerListener extends ListenerBase {
    void onTrigger();
}
