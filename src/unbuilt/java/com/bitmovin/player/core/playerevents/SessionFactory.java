/*
 * Builds EmsgMetadataParser instances from six providers of the same dependency types that
 * MetadataSourceFactory uses. Each get() call reads every provider, casts each value, and
 * constructs a new parser through newInstance.
 */
package com.bitmovin.player.core.playerevents;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.media.Scheduler;
import com.bitmovin.player.core.renderer.AnalyticsCollector;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class SessionFactory implements InstanceFactory {
    private final InstanceProvider scopeProvider;
    private final InstanceProvider sourceId;
    private final InstanceProvider eventSource;
    private final InstanceProvider emitter;
    private final InstanceProvider analytics;
    private final InstanceProvider scheduler;

    /**
     * The scope provider is the first argument and the source id the second. Swapping them makes
     * the String and ScopeProvider casts in get() throw ClassCastException.
     */
    public SessionFactory(InstanceProvider scopeProvider, InstanceProvider sourceId, InstanceProvider eventSource, InstanceProvider emitter, InstanceProvider analytics, InstanceProvider scheduler) {
        this.scopeProvider = scopeProvider;
        this.sourceId = sourceId;
        this.eventSource = eventSource;
        this.emitter = emitter;
        this.analytics = analytics;
        this.scheduler = scheduler;
    }

    /**
     * Nothing is cached between calls: each call reads all providers again and builds a new
     * parser.
     */
    @Override
    public EmsgMetadataParser get() {
        return newInstance((ScopeProvider) this.scopeProvider.get(), (String) this.sourceId.get(), (MediaEventSource) this.eventSource.get(), (EventEmitter3) this.emitter.get(), (AnalyticsCollector) this.analytics.get(), (Scheduler) this.scheduler.get());
    }

    /**
     * Same as the constructor, with the providers in the same order.
     */
    public static SessionFactory create(InstanceProvider scopeProvider, InstanceProvider sourceId, InstanceProvider eventSource, InstanceProvider emitter, InstanceProvider analytics, InstanceProvider scheduler) {
        return new SessionFactory(scopeProvider, sourceId, eventSource, emitter, analytics, scheduler);
    }

    /**
     * Forwards its arguments unchanged, so the parameter order must match the EmsgMetadataParser
     * constructor.
     */
    public static EmsgMetadataParser newInstance(ScopeProvider scopeProvider, String sourceId, MediaEventSource eventSource, EventEmitter3 emitter, AnalyticsCollector analytics, Scheduler scheduler) {
        return new EmsgMetadataParser(scopeProvider, sourceId, eventSource, emitter, analytics, scheduler);
    }
}
