/*
 * Bridges ad playback for callers in two independent ways. awaitAdBreak turns the callback-based
 * AdBreakPlayer.playAdBreak into a suspending call. adToSource builds a player Source from an ad's
 * media file URL and MIME type. It uses a fixed SourceType when the MIME type is one it knows, and
 * otherwise lets SourceConfig.fromUrl detect the type from the URL.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdData;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.ads4.AdBreakData;
import com.bitmovin.player.core.media.MimeType;
import com.bitmovin.player.core.playback.SourceFactory;

import unnamed.Consumer2;
import unnamed.Continuation;
import unnamed.ContinuationOwner;
import unnamed.CoroutineSingletons;
import unnamed.CurrentUserKt;
import unnamed.FunctionReferenceBase;
import unnamed.IntrinsicsUtil;
import unnamed.SafeContinuation;
import unnamed.UnitObject;

public abstract class AdSourceFactory {

    /**
     * The player reports the outcome as a Result. The callback forwards that Result to resumeWith
     * on the safe continuation, and the caller gets whatever getOrThrow returns.
     */
    public static final Object awaitAdBreak(AdBreakPlayer player, AdBreakData adBreakData, Continuation continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsUtil.intercepted(continuation), CoroutineSingletons.UNDECIDED);
        final class ResumeCallback extends FunctionReferenceBase implements Consumer2 {

            public ResumeCallback(Object target) {
                super(1, 1, ContinuationOwner.class, target, "resume", "resume(Lkotlin/coroutines/Continuation;Ljava/lang/Object;)V");
            }

            public final void resume(Result it) {
                it.getClass();
                ((Continuation) receiver).resumeWith(it);
            }

            @Override
            public Object invoke(Object p1) {
                this.resume((Result) p1);
                return UnitObject.INSTANCE;
            }
        }

        // The caller stays suspended until the player invokes the callback.
        player.playAdBreak(adBreakData, new ResumeCallback(safeContinuation));
        return safeContinuation.getOrThrow();
    }

    /**
     * Returns null when the ad has no media file URL. DASH, HLS and Smooth Streaming MIME types
     * map to their own SourceType, and H263, MP4 and WebM video map to Progressive. Any MIME type
     * not listed leaves sourceType null, so the type is detected from the URL.
     */
    private static final Source createSource(Ad ad) {
        String url = ad.getMediaFileUrl();
        Source source;
        if (url == null) {
            source = null;
        } else {
            SourceType sourceType;
            String mimeType;
            AdData data = ad.getData();
            if (data != null) {
                mimeType = data.getMimeType();
            } else {
                mimeType = null;
            }

            if (CurrentUserKt.areEqual(mimeType, MimeType.Dash.getMimeType())) {
                sourceType = SourceType.Dash;
            } else if (CurrentUserKt.areEqual(mimeType, MimeType.Hls.getMimeType())) {
                sourceType = SourceType.Hls;
            } else if (CurrentUserKt.areEqual(mimeType, MimeType.SmoothStreaming.getMimeType())) {
                sourceType = SourceType.Smooth;
            } else if (!CurrentUserKt.areEqual(mimeType, MimeType.VideoMimeType.H263.getMimeType()) && !CurrentUserKt.areEqual(mimeType, MimeType.VideoMimeType.Mp4.getMimeType())) {
                boolean isWebM;
                if (CurrentUserKt.areEqual(mimeType, MimeType.VideoMimeType.WebM.getMimeType())) {
                    isWebM = true;
                } else {
                    isWebM = false;
                }

                if (isWebM) {
                    sourceType = SourceType.Progressive;
                } else {
                    sourceType = null;
                }
            } else {
                sourceType = SourceType.Progressive;
            }

            SourceConfig config;
            if (sourceType == null) {
                try {
                    config = SourceConfig.Companion.fromUrl(url);
                } catch (IllegalArgumentException e) {
                    // a URL whose type cannot be detected is played as progressive
                    config = new SourceConfig(url, SourceType.Progressive);
                }
            } else {
                config = new SourceConfig(url, sourceType);
            }

            source = SourceFactory.createSource(config);
        }

        return source;
    }

    /**
     * A null result means the ad has no media file URL to play.
     */
    public static final Source adToSource(Ad ad) {
        return createSource(ad);
    }
}
