/*
 * Builds ScteMetadataController instances from six injected providers. Each get() call pulls a
 * value from every provider, casts it to the controller's constructor parameter type, and passes
 * the values through newInstance to the constructor.
 */
package com.bitmovin.player.core.playerevents;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.media.Scheduler;
import com.bitmovin.player.core.renderer.AnalyticsCollector;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class MetadataSourceFactory implements InstanceFactory {
    private final InstanceProvider sourceId;
    private final InstanceProvider scopeProvider;
    private final InstanceProvider eventSource;
    private final InstanceProvider emitter;
    private final InstanceProvider analytics;
    private final InstanceProvider scheduler;

    /**
     * sourceId must supply a String and the others their matching types; otherwise the casts in
     * get() throw ClassCastException.
     */
    public MetadataSourceFactory(InstanceProvider sourceId, InstanceProvider scopeProvider, InstanceProvider eventSource, InstanceProvider emitter, InstanceProvider analytics, InstanceProvider scheduler) {
        this.sourceId = sourceId;
        this.scopeProvider = scopeProvider;
        this.eventSource = eventSource;
        this.emitter = emitter;
        this.analytics = analytics;
        this.scheduler = scheduler;
    }

    /**
     * Providers are queried again on each call, and each call returns a new controller.
     */
    @Override
    public ScteMetadataController get() {
        return newInstance((String) this.sourceId.get(), (ScopeProvider) this.scopeProvider.get(), (MediaEventSource) this.eventSource.get(), (EventEmitter3) this.emitter.get(), (AnalyticsCollector) this.analytics.get(), (Scheduler) this.scheduler.get());
    }

    /**
     * Same as the constructor, with the providers in the same order.
     */
    public static MetadataSourceFactory create(InstanceProvider sourceId, InstanceProvider scopeProvider, InstanceProvider eventSource, InstanceProvider emitter, InstanceProvider analytics, InstanceProvider scheduler) {
        return new MetadataSourceFactory(sourceId, scopeProvider, eventSource, emitter, analytics, scheduler);
    }

    /**
     * The source id comes first here, but in SessionFactory the scope provider comes first, so
     * arguments for the two factories cannot be passed in the same order.
     */
    public static ScteMetadataController newInstance(String sourceId, ScopeProvider scopeProvider, MediaEventSource eventSource, EventEmitter3 emitter, AnalyticsCollector analytics, Scheduler scheduler) {
        return new ScteMetadataController(sourceId, scopeProvider, eventSource, emitter, analytics, scheduler);
    }
}
