package unnamed;

import org.koin.core.scope.Scope;

/**
 * The callback that an activity's Koin scope is given when it is created (Koin's ScopeCallback):
 * the activity keeps nothing of a closed scope, so closing needs no further work.
 */
public final class ScopeCallback implements org.koin.core.scope.ScopeCallback {
    @Override
    public void onScopeClose(Scope scope) {
    }
}
