/*
 * Audio renderer that reports decoder initialisation fallbacks to the session listener as renderer
 * events, tagged with its track type. It also overrides enableMayRenderStartOfStream with an empty
 * body.
 */
package com.bitmovin.player.core.renderer2;

import android.content.Context;
import android.os.Handler;

import org.jetbrains.annotations.NotNull;

import unnamed.cq4;
import unnamed.ex;
import unnamed.gq4;
import unnamed.jx;
import unnamed.lq4;
import unnamed.wp4;
import unnamed.zp4;

public final class FallbackAudioRenderer extends zp4 {

    /**
     * Receives a DecoderInitFallback event each time a fallback codec is chosen.
     */
    private final PlaybackSessionConfig listener;

    public FallbackAudioRenderer(Context context,
                                 wp4 requestHandler,
                                 lq4 drmSessionManager,
                                 boolean playClearSamplesWithoutKeys,
                                 Handler eventHandler,
                                 ex eventListener,
                                 jx audioSink,
                                 PlaybackSessionConfig listener) {
        super(
                context,
                requestHandler,
                drmSessionManager,
                playClearSamplesWithoutKeys,
                eventHandler,
                eventListener,
                audioSink);
        this.listener = listener;
    }

    @Override
    public void enableMayRenderStartOfStream() {
        // Intentionally does nothing.
    }

    /**
     * An event is sent only when a fallback codec was chosen; a null fallbackCodecInfo ends the
     * call with no event.
     */
    @Override
    public void onFallbackOnCodecErrorBitmovin(@NotNull cq4 mediaCodecInfo,
                                               @NotNull gq4 failedException,
                                               cq4 fallbackCodecInfo) {
        failedException.getMessage();
        if (fallbackCodecInfo == null) {
            return;
        }

        listener.onRendererEvent(getTrackType(), new RendererEvent.DecoderInitFallback(
                mediaCodecInfo, failedException, fallbackCodecInfo));
    }

}
