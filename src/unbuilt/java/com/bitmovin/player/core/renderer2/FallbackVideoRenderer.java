/*
 * Video renderer that adds player-specific policy on top of the base codec renderer. It can be
 * switched off at runtime, applies the configured forced-reuse reasons to codec reuse decisions,
 * extends the output-surface workaround to listed devices, and forwards fallback and
 * frame-rendered notifications to the session listener. A reuse decision passes through
 * CodecReuseHelper, and any result whose d field is still 0 is reported as an info event. While
 * disabled, shouldInitCodec answers false.
 */
package com.bitmovin.player.core.renderer2;

import android.content.Context;
import android.os.Handler;

import com.bitmovin.player.api.DeviceDescription;
import com.bitmovin.player.api.ForceReuseVideoCodecReason;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.internal.util.EnvironmentUtil;
import com.bitmovin.player.core.events.EventEmitter2;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Set;

import unnamed.cq4;
import unnamed.gq4;
import unnamed.k;
import unnamed.lq4;
import unnamed.nh8;
import unnamed.pz2;
import unnamed.qi1;
import unnamed.tq3;
import unnamed.wp4;
import unnamed.wq4;
import unnamed.xp4;

public final class FallbackVideoRenderer extends wq4  {

    @NotNull
    private final EventEmitter2 emitter;
    @NotNull
    private final List<DeviceDescription> deviceDescriptions;
    @NotNull
    private final PlaybackSessionConfig listener;
    @NotNull
    private final Set<ForceReuseVideoCodecReason> forcedReuseReasons;
    /**
     * Starts true; shouldInitCodec reads it and answers false while it is off.
     */
    private boolean enabled;

    public FallbackVideoRenderer(@NotNull EventEmitter2 emitter,
                                 @NotNull List<DeviceDescription> deviceDescriptions,
                                 @NotNull PlaybackSessionConfig listener,
                                 @NotNull Set<ForceReuseVideoCodecReason> forcedReuseReasons,
                                 Context context,
                                 wp4 requestHandler,
                                 lq4 drmSessionManager,
                                 long allowedVideoJoiningTimeMs,
                                 boolean playClearSamplesWithoutKeys,
                                 Handler eventHandler,
                                 nh8 eventListener,
                                 int maxDroppedFramesToNotify) {
        super(
                context,
                requestHandler,
                drmSessionManager,
                allowedVideoJoiningTimeMs,
                playClearSamplesWithoutKeys,
                eventHandler,
                eventListener,
                maxDroppedFramesToNotify);

        this.emitter = emitter;
        this.deviceDescriptions = deviceDescriptions;
        this.listener = listener;
        this.forcedReuseReasons = forcedReuseReasons;

        this.enabled = true;
    }

    /**
     * Only a real change does anything. Turning off releases the current codec and then signals
     * changed capabilities, while turning on only sets the flag.
     */
    public final void setEnabled(boolean enabled) {
        if (enabled != this.enabled) {
            this.enabled = enabled;
            if (!enabled) {
                releaseCodec();
                onRendererCapabilitiesChanged();
            }
        }
    }

    @Override
    @NotNull
    public qi1 canReuseCodec(@NotNull cq4 codecInfo,
                             @NotNull pz2 oldFormat,
                             @NotNull pz2 newFormat) {
        // The base evaluation comes first; forced reuse can only override what the base returns.
        qi1 evaluation = super.canReuseCodec(codecInfo, oldFormat, newFormat);
        qi1 result = CodecReuseHelper.applyForcedReuse(
                evaluation,
                codecInfo.a,
                forcedReuseReasons,
                emitter
        );
        // Checked after forced reuse, so a forced result, with d set to 2, emits no info event.
        // For example, a base result with d 0 and mask 64, when MaxInputSizeExceeded is not
        // configured, comes back unchanged and is reported with 64 in the message.
        if (result.d == 0) {
            emitter.emit(new PlayerEvent.Info(
                    "Unable to reuse codec " + codecInfo + " for reasons: " + result.e
            ));
        }
        return result;
    }

    @Override
    public boolean codecNeedsSetOutputSurfaceWorkaround(@NotNull String name) {
        // Devices the base class already covers keep the workaround; the configured list can only
        // add devices.
        if (super.codecNeedsSetOutputSurfaceWorkaround(name)) {
            return true;
        }

        // Also apply the workaround on the configured devices.
        boolean deviceSpecificWorkaround = false;
        // The loop stops at the first match, and an empty list gives false.
        for (DeviceDescription description : deviceDescriptions) {
            boolean matches;
            // Model entries are compared with the model name and device-name entries with the
            // device name, both through tq3.h.
            if (description instanceof DeviceDescription.ModelName) {
                String device = ((DeviceDescription.ModelName) description).getName();
                matches = tq3.h(EnvironmentUtil.getModelName(), device);
            } else if (description instanceof DeviceDescription.DeviceName) {
                String device = ((DeviceDescription.DeviceName) description).getName();
                matches = tq3.h(EnvironmentUtil.getDeviceName(), device);
            } else {
                k.d();
                return false;
            }
            if (matches) {
                deviceSpecificWorkaround = true;
                break;
            }
        }

        return deviceSpecificWorkaround;
    }

    @Override
    public void onFallbackOnCodecErrorBitmovin(
            @NotNull cq4 mediaCodecInfo,
            @NotNull gq4 failedException,
            cq4 fallbackCodecInfo) {
        failedException.getMessage();
        // No event is sent without a fallback codec. When one exists, the failed codec and its
        // exception travel in the event with the fallback.
        if (fallbackCodecInfo == null) {
            return;
        }

        listener.onRendererEvent(getTrackType(), new RendererEvent.DecoderInitFallback(
                mediaCodecInfo, failedException, fallbackCodecInfo));
    }

    @Override
    public boolean shouldInitCodec(@NotNull cq4 info) {
        // The flag is checked first, so the base check runs only while the renderer is enabled.
        return enabled && super.shouldInitCodec(info);
    }

    /**
     * After the base call returns, each rendered output buffer sends the shared FrameRendered
     * instance.
     */
    @Override
    public void renderOutputBuffer(@NotNull xp4 codec, int index, long presentationTimeUs) {
        super.renderOutputBuffer(codec, index, presentationTimeUs);
        listener.onRendererEvent(getTrackType(), RendererEvent.FrameRendered.INSTANCE);
    }

    /**
     * Sends the same notification for the render path that also takes a release time.
     */
    @Override
    public void renderOutputBufferV21(
            @NotNull xp4 codec,
            int index,
            long presentationTimeUs,
            long releaseTimeNs) {
        super.renderOutputBufferV21(codec, index, presentationTimeUs, releaseTimeNs);
        listener.onRendererEvent(getTrackType(), RendererEvent.FrameRendered.INSTANCE);
    }

}
