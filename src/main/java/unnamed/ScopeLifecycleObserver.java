package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import org.koin.core.scope.Scope;

/**
 * Lifecycle observers of a Koin scope, told apart by kind; kind 1 closes an activity's scope when
 * the activity is destroyed.
 */
public final class ScopeLifecycleObserver implements DefaultLifecycleObserver {
    public final int kind;
    public final Scope scope;

    public ScopeLifecycleObserver(int kind, Scope scope) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (kind == 1) {
            scope.close();
        }
    }
}
