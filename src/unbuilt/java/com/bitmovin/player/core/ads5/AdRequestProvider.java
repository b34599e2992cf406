/*
 * Builds a new AdRequest on each get call, using the session emitter, scope provider and player
 * config that three injected providers return at that moment. No request is cached.
 */
package com.bitmovin.player.core.ads5;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.session.SessionEventEmitter;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class AdRequestProvider implements InstanceFactory {
    private final InstanceProvider sessionProvider;
    private final InstanceProvider scopeProvider;
    private final InstanceProvider configProvider;

    public AdRequestProvider(InstanceProvider sessionProvider, InstanceProvider scopeProvider,
            InstanceProvider configProvider) {
        this.sessionProvider = sessionProvider;
        this.scopeProvider = scopeProvider;
        this.configProvider = configProvider;
    }

    @Override
    public AdRequest get() {
        // The providers are read again on every call. A provider that returns another type makes
        // the cast throw ClassCastException.
        return newAdRequest(
                (SessionEventEmitter) sessionProvider.get(),
                (ScopeProvider) scopeProvider.get(),
                (PlayerConfig) configProvider.get());
    }

    public static AdRequestProvider create(InstanceProvider sessionProvider, InstanceProvider scopeProvider,
            InstanceProvider configProvider) {
        return new AdRequestProvider(sessionProvider, scopeProvider, configProvider);
    }

    /**
     * Builds a request directly from ready objects, without going through the providers.
     */
    public static AdRequest newAdRequest(SessionEventEmitter session, ScopeProvider scopeProvider, PlayerConfig config) {
        return new AdRequest(session, scopeProvider, config);
    }
}
