/*
 * Builds PlaybackSyncController instances from six providers. Each get() call reads every
 * provider, casts each value, and constructs a new controller through newInstance. Two distinct
 * EventEmitter2 types are involved: the imported one from the actions package and the one from the
 * events package. The second must therefore be written fully qualified.
 */
package com.bitmovin.player.core.playerevents;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.EventEmitter2;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.renderer.AnalyticsCollector;
import com.bitmovin.player.core.renderer.PlayerComponent;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class TrackFactory implements InstanceFactory {
    private final InstanceProvider scopeProvider;
    private final InstanceProvider emitter;
    private final InstanceProvider eventEmitter;
    private final InstanceProvider sourceHolder;
    private final InstanceProvider analytics;
    private final InstanceProvider component;

    /**
     * emitter must yield the actions package's EventEmitter2 and eventEmitter the events
     * package's. Swapping them makes get() throw ClassCastException.
     */
    public TrackFactory(InstanceProvider scopeProvider, InstanceProvider emitter, InstanceProvider eventEmitter, InstanceProvider sourceHolder, InstanceProvider analytics, InstanceProvider component) {
        this.scopeProvider = scopeProvider;
        this.emitter = emitter;
        this.eventEmitter = eventEmitter;
        this.sourceHolder = sourceHolder;
        this.analytics = analytics;
        this.component = component;
    }

    /**
     * Providers are queried again on each call, and each call returns a new controller.
     */
    @Override
    public PlaybackSyncController get() {
        return newInstance((ScopeProvider) this.scopeProvider.get(), (EventEmitter2) this.emitter.get(), (com.bitmovin.player.core.events.EventEmitter2) this.eventEmitter.get(), (SourceHolder) this.sourceHolder.get(), (AnalyticsCollector) this.analytics.get(), (PlayerComponent) this.component.get());
    }

    /**
     * Same as the constructor, with the providers in the same order.
     */
    public static TrackFactory create(InstanceProvider scopeProvider, InstanceProvider emitter, InstanceProvider eventEmitter, InstanceProvider sourceHolder, InstanceProvider analytics, InstanceProvider component) {
        return new TrackFactory(scopeProvider, emitter, eventEmitter, sourceHolder, analytics, component);
    }

    /**
     * Forwards its arguments unchanged, so the parameter order must match the
     * PlaybackSyncController constructor.
     */
    public static PlaybackSyncController newInstance(ScopeProvider scopeProvider, EventEmitter2 emitter, com.bitmovin.player.core.events.EventEmitter2 eventEmitter, SourceHolder sourceHolder, AnalyticsCollector analytics, PlayerComponent component) {
        return new PlaybackSyncController(scopeProvider, emitter, eventEmitter, sourceHolder, analytics, component);
    }
}
