/*
 * Renderer factory that substitutes its own renderers in the base build. Media-codec audio and
 * video renderers are the fallback-reporting subclasses, and the metadata list gets one
 * MetadataRenderer that forwards decoded metadata to the session listener. Video and audio
 * building defer to the base class, with the factory's video or audio enable flag as the boolean
 * argument. The constructor stores every collaborator as given and hands them to each renderer it
 * creates, so renderers from one factory share the same emitter, listener, device list and
 * forced-reuse set.
 */
package com.bitmovin.player.core.renderer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.DeviceDescription;
import com.bitmovin.player.api.ForceReuseVideoCodecReason;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.metadata2.MetadataRenderer;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.c05;
import unnamed.e33;
import unnamed.ex;
import unnamed.i05;
import unnamed.jo1;
import unnamed.jx;
import unnamed.lq4;
import unnamed.nh8;
import unnamed.nv4;
import unnamed.q98;
import unnamed.wp4;
import unnamed.zp4;
import unnamed.zz4;

public final class RendererFactory extends jo1 {

    @NotNull
    private final EventEmitter2 emitter;
    @NotNull
    private final PlaybackSessionConfig listener;
    /**
     * Devices that get the output-surface workaround in addition to those the base video renderer
     * already covers.
     */
    @NotNull
    private final List<DeviceDescription> deviceDescriptions;
    /**
     * Passed to the base video builder as its boolean argument.
     */
    private final boolean enableVideoRenderers;
    /**
     * Passed to the base audio builder as its boolean argument.
     */
    private final boolean enableAudioRenderers;
    /**
     * Given to every video renderer, which applies it through CodecReuseHelper on each reuse
     * check.
     */
    @NotNull
    private final Set<ForceReuseVideoCodecReason> forcedReuseReasons;

    public RendererFactory(@NotNull Context context,
                           @NotNull EventEmitter2 emitter,
                           @NotNull PlaybackSessionConfig listener,
                           @NotNull List<DeviceDescription> deviceDescriptions,
                           boolean enableVideoRenderers,
                           boolean enableAudioRenderers,
                           @NotNull Set<ForceReuseVideoCodecReason> forcedReuseReasons) {
        super(context);
        this.emitter = emitter;
        this.listener = listener;
        this.deviceDescriptions = deviceDescriptions;
        this.enableVideoRenderers = enableVideoRenderers;
        this.enableAudioRenderers = enableAudioRenderers;
        this.forcedReuseReasons = forcedReuseReasons;
    }

    /**
     * The incoming playClearSamplesWithoutKeys is not forwarded. enableVideoRenderers goes in its
     * place, so the value is fixed when the factory is built.
     */
    @Override
    public void buildVideoRenderers(
            @NotNull Context context,
            int extensionRendererMode,
            @NotNull lq4 drmSessionManager,
            boolean playClearSamplesWithoutKeys,
            @NotNull Handler eventHandler,
            @NotNull nh8 eventListener,
            long allowedVideoJoiningTimeMs,
            @NotNull ArrayList out) {
        super.buildVideoRenderers(
                context,
                extensionRendererMode,
                drmSessionManager,
                enableVideoRenderers,
                eventHandler,
                eventListener,
                allowedVideoJoiningTimeMs,
                out);
    }

    /**
     * As with video, enableAudioRenderers replaces the incoming playClearSamplesWithoutKeys, so
     * the caller's value has no effect here.
     */
    @Override
    public void buildAudioRenderers(
            @NotNull Context context,
            int extensionRendererMode,
            @NotNull lq4 drmSessionManager,
            boolean playClearSamplesWithoutKeys,
            @NotNull jx audioSink,
            @NotNull Handler eventHandler,
            @NotNull ex eventListener,
            @NotNull ArrayList out) {
        super.buildAudioRenderers(
                context,
                extensionRendererMode,
                drmSessionManager,
                enableAudioRenderers,
                audioSink,
                eventHandler,
                eventListener,
                out);
    }

    /**
     * Does not call the base builder, so the metadata renderer built here is the only one this
     * method adds.
     */
    @Override
    public void buildMetadataRenderers(@NotNull Context context,
                                       @NotNull i05 output,
                                       @NotNull Looper outputLooper,
                                       int extensionRendererMode,
                                       @NotNull ArrayList out) {
        // Read before the add, so it is the index the new renderer will take. For example, with
        // two renderers already in out, the index is 2.
        int rendererIndex = out.size();
        MetadataRenderer metadataRenderer = new MetadataRenderer(
                output,
                outputLooper,
                c05.i0,
                false,
                new e33() {
                    public final void onMetadataDecoded(@NotNull zz4 metadata,
                                                        @NotNull nv4 mediaPeriodId) {
                        listener.onRendererEvent(5,
                                new RendererEvent.MetadataDecoded(metadata, mediaPeriodId, rendererIndex));
                    }

                    // Generic two-argument entry point. It casts both arguments, delegates to
                    // onMetadataDecoded, and returns q98.a.
                    @Override
                    public Object invoke(Object metadata, Object mediaPeriodId) {
                        onMetadataDecoded((zz4) metadata, (nv4) mediaPeriodId);
                        return q98.a;
                    }
                }
        );
        out.add(metadataRenderer);
    }

    /**
     * Each call builds a new FallbackAudioRenderer that shares this factory's listener.
     */
    @Override
    public zp4 createMediaCodecAudioRenderer(
            @NotNull Context context,
            @NotNull wp4 requestHandler,
            @NotNull lq4 drmSessionManager,
            boolean playClearSamplesWithoutKeys,
            Handler eventHandler,
            ex eventListener,
            @NotNull jx audioSink) {
        return new FallbackAudioRenderer(
                context,
                requestHandler,
                drmSessionManager,
                playClearSamplesWithoutKeys,
                eventHandler,
                eventListener,
                audioSink,
                listener
        );
    }

    /**
     * The return type is narrowed to FallbackVideoRenderer. The factory's emitter, device list,
     * listener and reasons go first, followed by the base arguments unchanged.
     */
    @Override
    public FallbackVideoRenderer createMediaCodecVideoRenderer(
            @NotNull Context context,
            @NotNull wp4 requestHandler,
            @NotNull lq4 drmSessionManager,
            long allowedVideoJoiningTimeMs,
            boolean playClearSamplesWithoutKeys,
            @NotNull Handler eventHandler,
            @NotNull nh8 eventListener,
            int maxDroppedFramesToNotify) {
        return new FallbackVideoRenderer(
                emitter,
                deviceDescriptions,
                listener,
                forcedReuseReasons,
                context,
                requestHandler,
                drmSessionManager,
                allowedVideoJoiningTimeMs,
                playClearSamplesWithoutKeys,
                eventHandler,
                eventListener,
                maxDroppedFramesToNotify
        );
    }

}
