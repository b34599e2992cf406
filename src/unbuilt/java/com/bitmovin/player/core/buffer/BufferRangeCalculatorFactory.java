/*
 * Provider-backed factory for BufferRangeCalculator. On each call, get reads a period id String, a
 * MediaEventSource timeline and a CompositeLoaderFactory from three Providers. It hands them to
 * newInstance, so every calculator is bound to whatever the providers return at that moment. The
 * static create and newInstance build the factory or the calculator directly.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.source.CompositeLoaderFactory;

import unnamed.Factory;
import unnamed.Provider;

public final class BufferRangeCalculatorFactory
        implements Factory {
    private final Provider periodIdProvider;
    private final Provider timelineProvider;
    private final Provider
            windowProvider;

    public BufferRangeCalculatorFactory(
            final Provider periodIdProvider,
            final Provider timelineProvider,
            final Provider windowProvider) {
        this.periodIdProvider = periodIdProvider;
        this.timelineProvider = timelineProvider;
        this.windowProvider = windowProvider;
    }

    @Override
    public BufferRangeCalculator get() {
        // A provider that yields the wrong type fails with ClassCastException. A null from any of
        // the providers reaches the calculator constructor, whose not-null checks reject it.
        return newInstance((String) periodIdProvider.get(), (MediaEventSource) timelineProvider.get(),
                (CompositeLoaderFactory) windowProvider.get());
    }

    public static BufferRangeCalculatorFactory create(
            final Provider periodIdProvider,
            final Provider timelineProvider,
            final Provider
                    windowProvider) {
        return new BufferRangeCalculatorFactory(
                periodIdProvider, timelineProvider, windowProvider);
    }

    public static BufferRangeCalculator newInstance(
            final String periodId,
            final MediaEventSource timeline,
            final CompositeLoaderFactory
                    windowProvider) {
        return new BufferRangeCalculator(
                periodId, timeline, windowProvider);
    }
}
