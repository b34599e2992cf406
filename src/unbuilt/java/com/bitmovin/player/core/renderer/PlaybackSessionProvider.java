/*
 * Builds a new RendererReportProcessor on each get call from three injected providers, resolving
 * all three again every time. The constructor and create take them in the order scope,
 * period-index decorator, event sink, and get casts each result to that type, so a provider wired
 * into the wrong slot fails only at get with a ClassCastException.
 */
package com.bitmovin.player.core.renderer;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.errors2.EventSink;
import com.bitmovin.player.core.periodtracking.PeriodIndexDecorator;

import unnamed.gc6;
import unnamed.gf2;

public final class PlaybackSessionProvider implements gf2 {
    /**
     * Supplies the PeriodIndexDecorator passed as the second constructor argument.
     */
    private final gc6 dataSourceFactoryProvider;
    private final gc6 scopeProvider;
    private final gc6 trackProvider;

    public PlaybackSessionProvider(gc6 scopeProvider, gc6 dataSourceFactoryProvider, gc6 trackProvider) {
        this.scopeProvider = scopeProvider;
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
        this.trackProvider = trackProvider;
    }

    public static PlaybackSessionProvider create(gc6 scopeProvider, gc6 dataSourceFactoryProvider, gc6 trackProvider) {
        return new PlaybackSessionProvider(scopeProvider, dataSourceFactoryProvider, trackProvider);
    }

    @Override
    public RendererReportProcessor get() {
        return createPlaybackSession((ScopeProvider) this.scopeProvider.get(), (PeriodIndexDecorator) this.dataSourceFactoryProvider.get(), (EventSink) this.trackProvider.get());
    }

    public static RendererReportProcessor createPlaybackSession(ScopeProvider scopeProvider, PeriodIndexDecorator periodIndexDecorator, EventSink eventSink) {
        return new RendererReportProcessor(scopeProvider, periodIndexDecorator, eventSink);
    }
}
