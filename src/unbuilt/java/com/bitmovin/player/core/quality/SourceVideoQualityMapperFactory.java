/*
 * Factory for SourceVideoQualityMapper: keeps providers for the source id, source holder, track
 * selector and quality store, and each get() resolves all four and builds a new mapper through
 * newInstance.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.period.TrackSelector;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.store.AudioQualityStore;

import unnamed.Factory;
import unnamed.Provider;

public final class SourceVideoQualityMapperFactory implements Factory {
    private final Provider sourceIdProvider;
    private final Provider sourceHolderProvider;
    private final Provider trackSelectorProvider;
    private final Provider qualityStoreProvider;

    public SourceVideoQualityMapperFactory(Provider sourceIdProvider, Provider sourceHolderProvider, Provider trackSelectorProvider, Provider qualityStoreProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.sourceHolderProvider = sourceHolderProvider;
        this.trackSelectorProvider = trackSelectorProvider;
        this.qualityStoreProvider = qualityStoreProvider;
    }

    @Override
    public SourceVideoQualityMapper get() {
        // The source id comes from its own provider, so the mapper built here reads the config of
        // whichever source that provider names at this call; a mismatched provider type throws
        // ClassCastException.
        return newInstance((String) this.sourceIdProvider.get(), (SourceHolder) this.sourceHolderProvider.get(), (TrackSelector) this.trackSelectorProvider.get(), (AudioQualityStore) this.qualityStoreProvider.get());
    }

    public static SourceVideoQualityMapperFactory create(Provider sourceIdProvider, Provider sourceHolderProvider, Provider trackSelectorProvider, Provider qualityStoreProvider) {
        return new SourceVideoQualityMapperFactory(sourceIdProvider, sourceHolderProvider, trackSelectorProvider, qualityStoreProvider);
    }

    /**
     * Building the mapper looks up the source's config immediately, so the source must already be
     * in the holder.
     */
    public static SourceVideoQualityMapper newInstance(String str, SourceHolder sourceHolder, TrackSelector trackSelector, AudioQualityStore audioQualityStore) {
        return new SourceVideoQualityMapper(str, sourceHolder, trackSelector, audioQualityStore);
    }
}
