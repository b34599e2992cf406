/*
 * Dependency factory that resolves a source id, a source holder, a track selector and an audio
 * quality store, and builds a new SourceAudioQualityFilter from them on each get call.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.core.period.TrackSelector;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.storage.AudioQualityStore;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

public final class SourceAudioQualityFilterFactory implements DependencyFactory {
    private final DependencyProvider idProvider;
    private final DependencyProvider sourceProvider;
    private final DependencyProvider storageProvider;
    private final DependencyProvider trackSelectorProvider;

    public SourceAudioQualityFilterFactory(DependencyProvider provider, DependencyProvider provider2, DependencyProvider provider3, DependencyProvider provider4) {
        this.idProvider = provider;
        this.sourceProvider = provider2;
        this.trackSelectorProvider = provider3;
        this.storageProvider = provider4;
    }

    @Override
    public SourceAudioQualityFilter get() {
        // The filter reads the source's config in its constructor. The id resolved here must
        // therefore name a source already present in the resolved holder at the time get is
        // called.
        return newInstance((String) this.idProvider.get(), (SourceHolder) this.sourceProvider.get(), (TrackSelector) this.trackSelectorProvider.get(), (AudioQualityStore) this.storageProvider.get());
    }

    public static SourceAudioQualityFilterFactory create(DependencyProvider provider, DependencyProvider provider2, DependencyProvider provider3, DependencyProvider provider4) {
        return new SourceAudioQualityFilterFactory(provider, provider2, provider3, provider4);
    }

    public static SourceAudioQualityFilter newInstance(String str, SourceHolder sourceHolder, TrackSelector trackSelector, AudioQualityStore audioQualityStore) {
        return new SourceAudioQualityFilter(str, sourceHolder, trackSelector, audioQualityStore);
    }
}
