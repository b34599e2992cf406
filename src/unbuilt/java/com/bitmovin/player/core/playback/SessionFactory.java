/*
 * Provider that assembles a Session from eight ProviderRef dependencies. get() pulls one value
 * from each ref, casts it to the type Session's constructor expects at that position, and passes
 * them to newInstance, so every get() constructs a new Session. The constructor and create are
 * equivalent ways to build the factory, while newInstance builds a Session directly from already
 * resolved values.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.StateStore;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.live.LiveStatsTracker;
import com.bitmovin.player.core.renderer.RendererSession;

import unnamed.Provider;
import unnamed.ProviderRef;

public final class SessionFactory implements Provider {
    /**
     * Argument position, not ref name, decides the type each ref must supply: in order
     * ScopeProvider, StateStore, EventEmitter2, AppInfo, RendererSession, SourceHolder,
     * TimeShifter and LiveStatsTracker, so settingsProvider yields the StateStore and
     * sourceProvider the AppInfo.
     */
    private final ProviderRef scopeProvider;
    private final ProviderRef settingsProvider;
    private final ProviderRef emitterProvider;
    private final ProviderRef sourceProvider;
    private final ProviderRef adsProvider;
    private final ProviderRef trackProvider;
    private final ProviderRef sessionProvider;
    private final ProviderRef analyticsProvider;

    public SessionFactory(ProviderRef scopeProvider,
                          ProviderRef settingsProvider,
                          ProviderRef emitterProvider,
                          ProviderRef sourceProvider,
                          ProviderRef adsProvider,
                          ProviderRef trackProvider,
                          ProviderRef sessionProvider,
                          ProviderRef analyticsProvider) {
        this.scopeProvider = scopeProvider;
        this.settingsProvider = settingsProvider;
        this.emitterProvider = emitterProvider;
        this.sourceProvider = sourceProvider;
        this.adsProvider = adsProvider;
        this.trackProvider = trackProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Session get() {
        // A ref that supplies the wrong type fails here with ClassCastException, at get() time
        // rather than when the factory is built; the refs are read in field declaration order.
        return this.newInstance(
                (ScopeProvider) this.scopeProvider.get(),
                (StateStore) this.settingsProvider.get(),
                (EventEmitter2) this.emitterProvider.get(),
                (AppInfo) this.sourceProvider.get(),
                (RendererSession) this.adsProvider.get(),
                (SourceHolder) this.trackProvider.get(),
                (TimeShifter) this.sessionProvider.get(),
                (LiveStatsTracker) this.analyticsProvider.get()
        );
    }

    /**
     * Static shortcut with the constructor's argument order; swapping two refs still compiles,
     * since all share the ProviderRef type, and only fails later in get().
     */
    public static SessionFactory create(ProviderRef scopeProvider,
                                        ProviderRef settingsProvider,
                                        ProviderRef emitterProvider,
                                        ProviderRef sourceProvider,
                                        ProviderRef adsProvider,
                                        ProviderRef trackProvider,
                                        ProviderRef sessionProvider,
                                        ProviderRef analyticsProvider) {
        return new SessionFactory(
                scopeProvider,
                settingsProvider,
                emitterProvider,
                sourceProvider,
                adsProvider,
                trackProvider,
                sessionProvider,
                analyticsProvider
        );
    }

    /**
     * Bypasses the refs and hands the given values straight to Session's constructor in the same
     * order.
     */
    public static Session newInstance(ScopeProvider scope,
                                      StateStore actionsEmitter,
                                      EventEmitter2 eventEmitter,
                                      AppInfo appInfo,
                                      RendererSession rendererSession,
                                      SourceHolder sourceHolder,
                                      TimeShifter timeShifter,
                                      LiveStatsTracker liveStatsTracker) {
        return new Session(
                scope,
                actionsEmitter,
                eventEmitter,
                appInfo,
                rendererSession,
                sourceHolder,
                timeShifter,
                liveStatsTracker
        );
    }
}
