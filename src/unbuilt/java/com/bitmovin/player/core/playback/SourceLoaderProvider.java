/*
 * Builds a SourceLoader from four gc6 objects, reading and casting their values on each get.
 * create and the constructor only store the objects, and newInstance constructs directly from
 * ready values.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.events.SourceEventEmitter;

import unnamed.gc6;
import unnamed.gf2;

public final class SourceLoaderProvider implements gf2 {

    private final gc6 sourceIdProvider;

    private final gc6 eventEmitterProvider;

    private final gc6 eventDispatcherProvider;

    private final gc6 sourceHolderProvider;

    public SourceLoaderProvider(gc6 sourceIdProvider, gc6 eventEmitterProvider, gc6 eventDispatcherProvider, gc6 sourceHolderProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.sourceHolderProvider = sourceHolderProvider;
    }

    /**
     * Each call yields a new SourceLoader with its own callback list and prepared flag; a wrong
     * type throws ClassCastException here.
     */
    @Override
    public SourceLoader get() {
        return newInstance((String) this.sourceIdProvider.get(), (SourceEventEmitter) this.eventEmitterProvider.get(), (MediaEventSource) this.eventDispatcherProvider.get(), (SourceHolder) this.sourceHolderProvider.get());
    }

    public static SourceLoaderProvider create(gc6 sourceIdProvider, gc6 eventEmitterProvider, gc6 eventDispatcherProvider, gc6 sourceHolderProvider) {
        return new SourceLoaderProvider(sourceIdProvider, eventEmitterProvider, eventDispatcherProvider, sourceHolderProvider);
    }

    /**
     * SourceLoader's constructor rejects null for any of the four arguments.
     */
    public static SourceLoader newInstance(String sourceId, SourceEventEmitter sourceEventEmitter, MediaEventSource mediaEventSource, SourceHolder sourceHolder) {
        return new SourceLoader(sourceId, sourceEventEmitter, mediaEventSource, sourceHolder);
    }
}
