/*
 * Supplies the default, main and IO dispatchers. Each one is read from its holder once, when the
 * provider is constructed, and the same object is returned on every later call.
 * DefaultScopeProvider builds its scopes from these three.
 */
package com.bitmovin.player.base.coroutines;

import com.bitmovin.player.base.internal.util.DispatcherProvider;

import unnamed.Dispatcher;
import unnamed.DispatchersHolder;
import unnamed.IoDispatcherHolder;
import unnamed.MainDispatcher;
import unnamed.MainDispatcherHolder;

public final class DefaultDispatcherProvider implements DispatcherProvider {
    /**
     * Field initializers run at construction, so all three getters of one instance keep returning
     * the objects captured then.
     */
    private final Dispatcher defaultDispatcher = DispatchersHolder.defaultDispatcher;

    private final MainDispatcher mainDispatcher = MainDispatcherHolder.mainDispatcher;

    private final Dispatcher ioDispatcher = IoDispatcherHolder.ioDispatcher;

    public DefaultDispatcherProvider() {
        super();
    }

    @Override
    public Dispatcher getDefault() {
        return this.defaultDispatcher;
    }

    @Override
    public MainDispatcher getMain() {
        return this.mainDispatcher;
    }

    @Override
    public Dispatcher getIo() {
        return this.ioDispatcher;
    }
}
