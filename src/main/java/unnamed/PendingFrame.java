package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * ServiceLifecycleDispatcher's dispatch runnable: hands one lifecycle event to the registry, once
 * (the dispatcher runs a pending one itself before it posts the next).
 */
public final class PendingFrame implements Runnable {
    public final ServiceWrapper registry;
    public final Object event;
    public boolean wasExecuted;

    public PendingFrame(ServiceWrapper registry, Object event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!wasExecuted) {
            if (event instanceof Lifecycle.Event) {
                registry.handleLifecycleEvent((Lifecycle.Event) event);
            }
            wasExecuted = true;
        }
    }
}
