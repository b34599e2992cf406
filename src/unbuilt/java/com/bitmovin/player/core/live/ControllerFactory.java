/*
 * Injection factory for TimeChangedEmitter. get() resolves all four providers on each call and
 * casts them to ScopeProvider, PlayerStore, PlayerConfig and EventEmitter2 in that order, so every
 * call yields a new emitter.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.state.PlayerStore;

import unnamed.Factory;
import unnamed.Provider;

public final class ControllerFactory implements Factory {
    private final Provider scopeProvider;
    private final Provider store;
    private final Provider config;
    private final Provider dataSource;

    public ControllerFactory(Provider scopeProvider, Provider store, Provider config, Provider dataSource) {
        this.scopeProvider = scopeProvider;
        this.store = store;
        this.config = config;
        this.dataSource = dataSource;
    }

    @Override
    public TimeChangedEmitter get() {
        // The provider held as dataSource must supply an EventEmitter2, and the others must match
        // their casts. A provider of any other type fails here with a ClassCastException, not when
        // the factory is constructed.
        return createInstance((ScopeProvider) this.scopeProvider.get(), (PlayerStore) this.store.get(), (PlayerConfig) this.config.get(), (EventEmitter2) this.dataSource.get());
    }

    public static ControllerFactory create(Provider scopeProvider, Provider store, Provider config, Provider dataSource) {
        return new ControllerFactory(scopeProvider, store, config, dataSource);
    }

    public static TimeChangedEmitter createInstance(ScopeProvider scopeProvider, PlayerStore store, PlayerConfig config, EventEmitter2 dataSource) {
        return new TimeChangedEmitter(scopeProvider, store, config, dataSource);
    }
}
