package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** A service's lifecycle registry (ServiceLifecycleDispatcher's), which the dispatcher moves through its events. */
public final class ServiceWrapper extends LifecycleRegistry {
    public final boolean enforceMainThread;

    public ServiceWrapper(LifecycleOwner owner, boolean enforceMainThread) {
        super(owner);
        this.enforceMainThread = enforceMainThread;
    }
}
