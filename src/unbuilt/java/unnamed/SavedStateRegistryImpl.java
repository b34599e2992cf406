/*
 * Saves and restores the bundles of saved-state handles under one registry key. performRestore
 * merges the registry's stored bundle into restoredState once, until the next save, and creates
 * the lazy handle cache. saveState starts from restoredState, adds each handle's non-empty bundle
 * under its key, and clears the restored flag so the next performRestore merges again.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateRegistryImpl implements SavedStateProvider {
    public final SavedStateOwner registry;
    public Bundle restoredState;
    public boolean restored;
    public final LazyField handles;

    public SavedStateRegistryImpl(SavedStateOwner savedStateOwner, ViewModelFactory viewModelFactory) {
        savedStateOwner.getClass();
        this.registry = savedStateOwner;
        // The handles cache is created only when it is first read.
        this.handles = new LazyField(new LazyFactory(7, viewModelFactory));
    }

    @Override
    public final Bundle saveState() {
        Bundle bundleOf = IntrinsicsUtil.bundleOf(Arrays.copyOf(new Position[0], 0));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            // Restored entries not yet claimed by a handle are carried into the saved state.
            bundleOf.putAll(bundle);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((ItemCache) this.handles.getValue()).entries.entrySet()) {
            String str = (String) entry.getKey();
            Bundle bundle2 = ((BundleProvider) ((HandleEntry) entry.getValue()).holder.provider).toBundle();
            // Empty handle bundles are skipped; a non-empty one replaces any restored entry with
            // the same key.
            if (!bundle2.isEmpty()) {
                str.getClass();
                bundleOf.putBundle(str, bundle2);
            }
        }
        this.restored = false;
        return bundleOf;
    }

    public final void performRestore() {
        // Repeated calls do nothing until saveState clears the flag.
        if (this.restored) {
            return;
        }
        Bundle consumeRestoredStateForKey = this.registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle bundleOf = IntrinsicsUtil.bundleOf(Arrays.copyOf(new Position[0], 0));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            bundleOf.putAll(bundle);
        }
        if (consumeRestoredStateForKey != null) {
            // Applied last, so values from the registry replace earlier restoredState entries with
            // the same keys.
            bundleOf.putAll(consumeRestoredStateForKey);
        }
        this.restoredState = bundleOf;
        this.restored = true;
        // touch the lazy handles so they get created
        ItemCache itemCache = (ItemCache) this.handles.getValue();
    }
}
