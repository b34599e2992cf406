/*
 * Creates named coroutine scopes on the default, main or IO dispatcher. Each create method takes a
 * dispatcher from this instance's own DefaultDispatcherProvider and passes it with the name to
 * ScopeFactory. Every call therefore returns a new scope.
 */
package com.bitmovin.player.base.coroutines;

import com.bitmovin.player.base.internal.util.DispatcherProvider;
import com.bitmovin.player.base.internal.util.ScopeProvider;

import unnamed.CoroutineScope;

public final class DefaultScopeProvider implements ScopeProvider {
    /**
     * Each scope provider owns one dispatcher provider, reused by all three create methods.
     */
    private final DispatcherProvider dispatchers = new DefaultDispatcherProvider();

    public DefaultScopeProvider() {
        super();
    }

    @Override
    public DispatcherProvider getDispatchers() {
        return this.dispatchers;
    }

    @Override
    public CoroutineScope createDefaultScope(final String name) {
        return ScopeFactory.createScope(getDispatchers().getDefault(), name);
    }

    @Override
    public CoroutineScope createMainScope(String name) {
        return ScopeFactory.createScope(getDispatchers().getMain(), name);
    }

    @Override
    public CoroutineScope createIoScope(String name) {
        return ScopeFactory.createScope(getDispatchers().getIo(), name);
    }
}
