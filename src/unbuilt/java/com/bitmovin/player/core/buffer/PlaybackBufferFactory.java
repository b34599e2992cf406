/*
 * Provider-backed factory that builds BufferLevelMonitor instances from seven dependencies: a
 * period id String, a MediaEventSource, a ScopeProvider, a RangeCalculator, an AnalyticsCollector,
 * an EventEmitter3 and a Clock. get pulls each one from its Provider on every call and casts it.
 * It then passes all seven to newInstance in constructor order, so each call yields a new monitor.
 * The static create and newInstance build the factory or the monitor directly.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.media.Clock;
import com.bitmovin.player.core.renderer.AnalyticsCollector;

import unnamed.Factory;
import unnamed.Provider;

public final class PlaybackBufferFactory implements Factory {
    private final Provider periodId;
    private final Provider timeline;
    private final Provider scopeProvider;
    /**
     * Any RangeCalculator fits here; BufferRangeCalculator is one implementation of it.
     */
    private final Provider rangeCalculator;
    /**
     * The object this supplies is cast to AnalyticsCollector.
     */
    private final Provider eventSource;
    /**
     * The object this supplies is cast to EventEmitter3.
     */
    private final Provider sessionStore;
    private final Provider clock;

    public PlaybackBufferFactory(
            final Provider periodId,
            final Provider timeline,
            final Provider scopeProvider,
            final Provider rangeCalculator,
            final Provider eventSource,
            final Provider sessionStore,
            final Provider clock) {
        this.periodId = periodId;
        this.timeline = timeline;
        this.scopeProvider = scopeProvider;
        this.rangeCalculator = rangeCalculator;
        this.eventSource = eventSource;
        this.sessionStore = sessionStore;
        this.clock = clock;
    }

    @Override
    public BufferLevelMonitor get() {
        // Each cast checks one provider's output at runtime. If two providers are wired in the
        // wrong order, the error shows up as a ClassCastException here rather than when the code
        // compiles.
        return newInstance((String) periodId.get(), (MediaEventSource) timeline.get(),
                (ScopeProvider) scopeProvider.get(), (RangeCalculator) rangeCalculator.get(),
                (AnalyticsCollector) eventSource.get(), (EventEmitter3) sessionStore.get(),
                (Clock) clock.get());
    }

    public static PlaybackBufferFactory create(
            final Provider periodId,
            final Provider timeline,
            final Provider scopeProvider,
            final Provider rangeCalculator,
            final Provider eventSource,
            final Provider sessionStore,
            final Provider clock) {
        return new PlaybackBufferFactory(periodId, timeline, scopeProvider,
                rangeCalculator, eventSource, sessionStore, clock);
    }

    public static BufferLevelMonitor newInstance(
            final String periodId,
            final MediaEventSource timeline,
            final ScopeProvider scopeProvider,
            final RangeCalculator rangeCalculator,
            final AnalyticsCollector eventSource,
            final EventEmitter3 sessionStore,
            final Clock clock) {
        return new BufferLevelMonitor(periodId, timeline, scopeProvider,
                rangeCalculator, eventSource, sessionStore, clock);
    }
}
