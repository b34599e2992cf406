/*
 * Supplies CastPlaybackAdapter instances from 17 injected gc6 suppliers. Calling get() calls get()
 * on every supplier, casts each result to the matching parameter type of newInstance and passes
 * them on. Each call therefore builds a new adapter from whatever the suppliers return at that
 * moment. create is a static shorthand for the constructor, and newInstance builds an adapter
 * directly when the dependencies are already at hand.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.actions.EventEmitter2;
import com.bitmovin.player.core.cast.CastRemotePlayer;
import com.bitmovin.player.core.cast.CastSessionControl;
import com.bitmovin.player.core.cast.CastTrackEventHandler;
import com.bitmovin.player.core.cast.RemoteAdsController;
import com.bitmovin.player.core.cast.RemoteAudio;
import com.bitmovin.player.core.cast.RemoteTracks;
import com.bitmovin.player.core.live.PlaybackProvider;
import com.bitmovin.player.core.live.PlaybackTimeOffsets;
import com.bitmovin.player.core.audio2.AudioQualityProvider;
import com.bitmovin.player.core.quality.VideoQualityProvider;

import unnamed.gc6;
import unnamed.gf2;
import unnamed.ym0;

/**
 * The field names do not describe what the suppliers yield: drmProvider is cast to AppInfo and
 * loaderFactoryProvider to VideoQualityProvider, for example. Only a supplier's position decides
 * which parameter it feeds.
 */
public final class SourceComponentsProvider implements gf2 {
    private final gc6 configProvider;
    private final gc6 scopeProvider;
    private final gc6 castSourcesProvider;
    private final gc6 mediaSourceProvider;
    private final gc6 drmProvider;
    private final gc6 trackProvider;
    private final gc6 sourceWindowProvider;
    private final gc6 helperProvider;
    private final gc6 loaderFactoryProvider;
    private final gc6 qualityProvider;
    private final gc6 durationProvider;
    private final gc6 listenerProvider;
    private final gc6 lowLatencyApiProvider;
    private final gc6 vrApiProvider;
    private final gc6 streamProvider;
    private final gc6 translatorProvider;
    private final gc6 metadataProvider;

    /**
     * Stores the suppliers without calling them; nothing is resolved until get() runs.
     */
    public SourceComponentsProvider(gc6 configProvider, gc6 scopeProvider, gc6 castSourcesProvider, gc6 mediaSourceProvider, gc6 drmProvider, gc6 trackProvider, gc6 sourceWindowProvider, gc6 helperProvider, gc6 loaderFactoryProvider, gc6 qualityProvider, gc6 durationProvider, gc6 listenerProvider, gc6 lowLatencyApiProvider, gc6 vrApiProvider, gc6 streamProvider, gc6 translatorProvider, gc6 metadataProvider) {
        this.configProvider = configProvider;
        this.scopeProvider = scopeProvider;
        this.castSourcesProvider = castSourcesProvider;
        this.mediaSourceProvider = mediaSourceProvider;
        this.drmProvider = drmProvider;
        this.trackProvider = trackProvider;
        this.sourceWindowProvider = sourceWindowProvider;
        this.helperProvider = helperProvider;
        this.loaderFactoryProvider = loaderFactoryProvider;
        this.qualityProvider = qualityProvider;
        this.durationProvider = durationProvider;
        this.listenerProvider = listenerProvider;
        this.lowLatencyApiProvider = lowLatencyApiProvider;
        this.vrApiProvider = vrApiProvider;
        this.streamProvider = streamProvider;
        this.translatorProvider = translatorProvider;
        this.metadataProvider = metadataProvider;
    }

    @Override
    public CastPlaybackAdapter get() {
        // Java evaluates arguments left to right, so the suppliers are queried in field order. A
        // supplier that returns the wrong type throws ClassCastException at its cast, and no
        // adapter is built. Two different EventEmitter2 types are involved: configProvider yields
        // the actions one and mediaSourceProvider the events one, which is why the second is
        // written with its full package name.
        return SourceComponentsProvider.newInstance((EventEmitter2) this.configProvider.get(), (ym0) this.scopeProvider.get(), (CastRemotePlayer) this.castSourcesProvider.get(), (com.bitmovin.player.core.events.EventEmitter2) this.mediaSourceProvider.get(), (AppInfo) this.drmProvider.get(), (PlaybackProvider) this.trackProvider.get(), (PlaybackTimeOffsets) this.sourceWindowProvider.get(), (AdRenderer) this.helperProvider.get(), (VideoQualityProvider) this.loaderFactoryProvider.get(), (AudioQualityProvider) this.qualityProvider.get(), (CastTrackEventHandler) this.durationProvider.get(), (RemoteTracks) this.listenerProvider.get(), (LowLatencyApi) this.lowLatencyApiProvider.get(), (VrApi) this.vrApiProvider.get(), (RemoteAudio) this.streamProvider.get(), (CastSessionControl) this.translatorProvider.get(), (RemoteAdsController) this.metadataProvider.get());
    }

    /**
     * Takes the suppliers in the same order as the constructor and does nothing besides calling
     * it.
     */
    public static SourceComponentsProvider create(gc6 configProvider, gc6 scopeProvider, gc6 castSourcesProvider, gc6 mediaSourceProvider, gc6 drmProvider, gc6 trackProvider, gc6 sourceWindowProvider, gc6 helperProvider, gc6 loaderFactoryProvider, gc6 qualityProvider, gc6 durationProvider, gc6 listenerProvider, gc6 lowLatencyApiProvider, gc6 vrApiProvider, gc6 streamProvider, gc6 translatorProvider, gc6 metadataProvider) {
        return new SourceComponentsProvider(configProvider, scopeProvider, castSourcesProvider, mediaSourceProvider, drmProvider, trackProvider, sourceWindowProvider, helperProvider, loaderFactoryProvider, qualityProvider, durationProvider, listenerProvider, lowLatencyApiProvider, vrApiProvider, streamProvider, translatorProvider, metadataProvider);
    }

    /**
     * The parameter order mirrors both get() and the CastPlaybackAdapter constructor. A new
     * dependency has to be added at the same position in all three places, as well as in the
     * fields, the constructor and create.
     */
    public static CastPlaybackAdapter newInstance(EventEmitter2 actionEmitter, ym0 scope, CastRemotePlayer castRemotePlayer, com.bitmovin.player.core.events.EventEmitter2 eventEmitter, AppInfo appInfo, PlaybackProvider playbackProvider, PlaybackTimeOffsets playbackTimeOffsets, AdRenderer adRenderer, VideoQualityProvider videoQualityProvider, AudioQualityProvider audioQualityProvider, CastTrackEventHandler castTrackEventHandler, RemoteTracks remoteTracks, LowLatencyApi lowLatencyApi, VrApi vrApi, RemoteAudio remoteAudio, CastSessionControl castSessionControl, RemoteAdsController remoteAdsController) {
        return new CastPlaybackAdapter(actionEmitter, scope, castRemotePlayer, eventEmitter, appInfo, playbackProvider, playbackTimeOffsets, adRenderer, videoQualityProvider, audioQualityProvider, castTrackEventHandler, remoteTracks, lowLatencyApi, vrApi, remoteAudio, castSessionControl, remoteAdsController);
    }
}
