/*
 * Supplies AdManager instances to a dependency graph. It holds one provider for each constructor
 * dependency. On each get call it pulls the current value from every provider, casts it to the
 * expected type and builds a new AdManager. The static create and createInstance methods build the
 * factory or a manager directly.
 */
package com.bitmovin.player.core.progressiveads;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.ActionEmitter2;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.live.PlaybackProvider;
import com.bitmovin.player.core.playback.AdRenderer;

import unnamed.DependencyProvider;
import unnamed.Provider;

public final class AdManagerFactory implements Provider {
    private final DependencyProvider actionEmitterDep;
    private final DependencyProvider adRendererDep;
    private final DependencyProvider configDep;
    private final DependencyProvider eventEmitterDep;
    private final DependencyProvider handlerDep;
    private final DependencyProvider playbackProviderDep;
    private final DependencyProvider scopeProviderDep;

    public AdManagerFactory(DependencyProvider eventEmitterDep, DependencyProvider playbackProviderDep, DependencyProvider actionEmitterDep, DependencyProvider scopeProviderDep, DependencyProvider adRendererDep, DependencyProvider handlerDep, DependencyProvider configDep) {
        this.eventEmitterDep = eventEmitterDep;
        this.playbackProviderDep = playbackProviderDep;
        this.actionEmitterDep = actionEmitterDep;
        this.scopeProviderDep = scopeProviderDep;
        this.adRendererDep = adRendererDep;
        this.handlerDep = handlerDep;
        this.configDep = configDep;
    }

    @Override // unnamed.Provider
    public AdManager get() {
        return createInstance((EventEmitter2) this.eventEmitterDep.get(), (PlaybackProvider) this.playbackProviderDep.get(), (ActionEmitter2) this.actionEmitterDep.get(), (ScopeProvider) this.scopeProviderDep.get(), (AdRenderer) this.adRendererDep.get(), (Handler) this.handlerDep.get(), (PlayerConfig) this.configDep.get());
    }

    /**
     * The argument order matches the constructor: event emitter, playback provider, action
     * emitter, scope provider, ad renderer, handler, config.
     */
    public static AdManagerFactory create(DependencyProvider eventEmitterDep, DependencyProvider playbackProviderDep, DependencyProvider actionEmitterDep, DependencyProvider scopeProviderDep, DependencyProvider adRendererDep, DependencyProvider handlerDep, DependencyProvider configDep) {
        return new AdManagerFactory(eventEmitterDep, playbackProviderDep, actionEmitterDep, scopeProviderDep, adRendererDep, handlerDep, configDep);
    }

    /**
     * Passes the arguments straight through, in the same order that AdManager's constructor
     * declares them.
     */
    public static AdManager createInstance(EventEmitter2 eventEmitter, PlaybackProvider playbackProvider, ActionEmitter2 actionEmitter, ScopeProvider scopeProvider, AdRenderer adRenderer, Handler handler, PlayerConfig config) {
        return new AdManager(eventEmitter, playbackProvider, actionEmitter, scopeProvider, adRenderer, handler, config);
    }
}
