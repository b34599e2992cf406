/*
 * Creates SourceTrackReporter instances from six providers held in constructor order: source id,
 * store, video quality mapper, subtitle lister, audio resolver and event emitter. get() asks every
 * provider for a value, casts it to the expected type and delegates to the static create that
 * takes resolved values, so a provider yielding the wrong type fails with a ClassCastException at
 * that point. The other static create only wraps the six providers into a new factory. The
 * providers must be supplied in exactly this order, since the constructor assigns them by
 * position.
 */
package com.bitmovin.player.core.period;

import com.bitmovin.player.core.audio.AudioMapResolver;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.subtitle.SubtitleTrackLister;
import com.bitmovin.player.core.quality.VideoQualityMapper;

import unnamed.Factory;
import unnamed.Provider;

public final class SourceTrackReporterFactory implements Factory {
    private final Provider sourceIdProvider;
    private final Provider storeProvider;
    private final Provider videoQualityMapperProvider;
    private final Provider subtitleTrackListerProvider;
    private final Provider audioMapResolverProvider;

    private final Provider eventEmitterProvider;

    public SourceTrackReporterFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.sourceIdProvider = provider;
        this.storeProvider = provider2;
        this.videoQualityMapperProvider = provider3;
        this.subtitleTrackListerProvider = provider4;
        this.audioMapResolverProvider = provider5;
        this.eventEmitterProvider = provider6;
    }

    @Override
    public SourceTrackReporter get() {
        return create((String) this.sourceIdProvider.get(), (MediaEventSource) this.storeProvider.get(), (VideoQualityMapper) this.videoQualityMapperProvider.get(), (SubtitleTrackLister) this.subtitleTrackListerProvider.get(), (AudioMapResolver) this.audioMapResolverProvider.get(), (EventEmitter3) this.eventEmitterProvider.get());
    }

    /**
     * Factory-level entry point: it stores the providers and resolves none of them until get() is
     * called.
     */
    public static SourceTrackReporterFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new SourceTrackReporterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Builds a reporter directly from already resolved dependencies, bypassing the providers.
     */
    public static SourceTrackReporter create(String str, MediaEventSource mediaEventSource, VideoQualityMapper videoQualityMapper, SubtitleTrackLister subtitleTrackLister, AudioMapResolver audioMapResolver, EventEmitter3 eventEmitter3) {
        return new SourceTrackReporter(str, mediaEventSource, videoQualityMapper, subtitleTrackLister, audioMapResolver, eventEmitter3);
    }
}
