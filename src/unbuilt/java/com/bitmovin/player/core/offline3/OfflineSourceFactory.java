/*
 * Chooses the download handler for an offline content based on its source type. DASH, HLS and
 * Smooth Streaming content share one handler class and differ only in the MimeType they pass,
 * while progressive content uses a separate handler that takes no MIME type. The SOURCE_PROVIDERS
 * array lists the track identifier deserializers in a fixed order.
 */
package com.bitmovin.player.core.offline3;

import android.content.Context;

import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.download2.AdLoader;
import com.bitmovin.player.core.errors2.AdViewHandler;
import com.bitmovin.player.core.media.MimeType;
import com.bitmovin.player.core.trackid.DashTrackIdentifier;
import com.bitmovin.player.core.trackid.HlsTrackIdentifier;
import com.bitmovin.player.core.trackid.SmoothTrackIdentifier;
import com.bitmovin.player.core.tracks.IndexedTrackIdentifier;
import com.bitmovin.player.core.tracks.TrackFormat;
import com.bitmovin.player.core.tracks.TrackIdentifier;
import com.bitmovin.player.offline.OfflineContent;

import unnamed.Checks;

public final class OfflineSourceFactory {
    public static final OfflineSourceFactory INSTANCE = new OfflineSourceFactory();
    /**
     * Order is DASH, HLS, Smooth, generic TrackIdentifier, then IndexedTrackIdentifier.
     */
    public static final TrackFormat.TrackDeserializer[] SOURCE_PROVIDERS = {DashTrackIdentifier.deserializer, HlsTrackIdentifier.deserializer, SmoothTrackIdentifier.deserializer, TrackIdentifier.deserializer, IndexedTrackIdentifier.deserializer};


    private OfflineSourceFactory() {
    }

    /**
     * All four arguments must be non-null; each is checked before the source type is read.
     */
    public static final AdLoader createOfflineSource(OfflineContent content, String trackStateFileName, Context appContext, AdViewHandler adViewHandler) {
        content.getClass();
        trackStateFileName.getClass();
        appContext.getClass();
        adViewHandler.getClass();
        SourceType sourceType = content.getSourceConfig().getType();

        // The switch reads the type from the source config, so a content whose config has no type
        // fails here.
        switch (sourceType) {
            case Dash:
                return new com.bitmovin.player.core.download2.OfflineDownloadHandler(content, trackStateFileName, appContext, MimeType.Dash, adViewHandler);
            case Hls:
                return new com.bitmovin.player.core.download2.OfflineDownloadHandler(content, trackStateFileName, appContext, MimeType.Hls, adViewHandler);
            case Smooth:
                return new com.bitmovin.player.core.download2.OfflineDownloadHandler(content, trackStateFileName, appContext, MimeType.SmoothStreaming, adViewHandler);
            // Progressive content uses the handler from the offlinehandler package.
            case Progressive:
                return new com.bitmovin.player.core.offlinehandler.OfflineDownloadHandler(content, trackStateFileName, appContext, adViewHandler);
            default:
                // Any other source type goes to Checks.unreachable; the null return is reached
                // only if that call returns normally.
                Checks.unreachable();
                return null;
        }
    }
}
