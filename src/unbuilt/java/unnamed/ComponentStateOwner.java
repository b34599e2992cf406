/*
 * Standalone lifecycle and saved-state owner that is already resumed once constructed. The
 * constructor wires up a SavedStateRegistryController, restores it from an empty Bundle, and then
 * moves the lifecycle to RESUMED. getSavedStateRegistry exposes the controller's registry.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.os.Bundle;

public final class ComponentStateOwner implements SavedStateRegistryOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this, false);
    public final SavedStateRegistryController savedStateController;

    public ComponentStateOwner() {
        savedStateController = new SavedStateRegistryController(new OwnerBinding(
                this,
                new LazyFactory(8, this)));
        // Runs before moveToState, while the lifecycle is still in its initial state; the empty
        // Bundle means no earlier state is loaded.
        savedStateController.performRestore(new Bundle());
        lifecycleRegistry.enforceMainThreadIfNeeded("setCurrentState");
        lifecycleRegistry.moveToState(Lifecycle.State.RESUMED);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.savedStateRegistry;
    }
}
