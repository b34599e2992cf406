/*
 * Computes how many seconds of video or audio are buffered ahead of and behind the playback
 * position. Each figure is paired with the matching target level from the PlaybackSink. getLevel
 * picks the forward or backward path. That path reads the media type's buffered time range from
 * the MediaEventSource and measures the range's end or start against the current time. The real
 * playback time counts only while isInTargetState holds; otherwise 0 is used.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.renderer.PlaybackSink;

import unnamed.tq3;

public final class PlaybackBufferCalculator implements BufferCalculator {
    /**
     * The string passed at construction is checked against the player's current state value by
     * isInTargetState. That check decides whether getCurrentTime reports the real playback time or
     * 0.
     */
    private final String targetState;
    private final MediaEventSource player;
    private final PlaybackSink bufferConfig;

    public PlaybackBufferCalculator(String str, MediaEventSource mediaEventSource, PlaybackSink playbackSink) {
        this.targetState = str;
        this.player = mediaEventSource;
        this.bufferConfig = playbackSink;
    }

    private final BufferLevel getBackwardBufferLevel(MediaType mediaType) {
        double backwardBuffer;
        double targetLevel;
        // Only Video and Audio are handled; any other media type runs the default branch and
        // returns null.
        switch (mediaType) {
            case Video:
                backwardBuffer = getBackwardBuffer(getVideoBufferInfo().getStart());
                // Video and audio share the same backward target from the sink; only the measured
                // range differs between them.
                targetLevel = this.bufferConfig.getBackwardTargetLevel();
                break;
            case Audio:
                backwardBuffer = getBackwardBuffer(getAudioBufferInfo().getStart());
                targetLevel = this.bufferConfig.getBackwardTargetLevel();
                break;
            default:
                unnamed.k.d();
                return null;
        }
        return new BufferLevel(backwardBuffer, targetLevel, mediaType, BufferType.BackwardDuration);
    }

    private final BufferLevel getForwardBufferLevel(MediaType mediaType) {
        double forwardBuffer;
        double targetLevel;
        switch (mediaType) {
            case Video:
                forwardBuffer = getForwardBuffer(getVideoBufferInfo().getEnd());
                targetLevel = this.bufferConfig.getForwardTargetLevel();
                break;
            case Audio:
                forwardBuffer = getForwardBuffer(getAudioBufferInfo().getEnd());
                targetLevel = this.bufferConfig.getForwardTargetLevel();
                break;
            default:
                unnamed.k.d();
                return null;
        }
        return new BufferLevel(forwardBuffer, targetLevel, mediaType, BufferType.ForwardDuration);
    }

    /**
     * Casts the current value of the video range state. Its start or end may be null, and the
     * helpers below turn a null bound into 0.
     */
    private final BufferTimeRange getVideoBufferInfo() {
        return (BufferTimeRange) this.player.getBufferState().getVideoBufferRange().getValue();
    }

    private final boolean isInTargetState() {
        return tq3.h(this.player.getPlaybackState().getCurrentState().getValue(), this.targetState);
    }

    @Override // com.bitmovin.player.core.buffer.BufferCalculator
    public BufferLevel getLevel(BufferType bufferType, MediaType mediaType) {
        // Only ForwardDuration and BackwardDuration produce a level; other buffer types take the
        // default branch and return null.
        switch (bufferType) {
            case ForwardDuration:
                return getForwardBufferLevel(mediaType);
            case BackwardDuration:
                return getBackwardBufferLevel(mediaType);
            default:
                unnamed.k.d();
                return null;
        }
    }

    private final BufferTimeRange getAudioBufferInfo() {
        return (BufferTimeRange) this.player.getBufferState().getAudioBufferRange().getValue();
    }

    private final double getCurrentTime() {
        // Outside the target state this returns 0. The forward buffer then equals the range end,
        // and the backward buffer is 0 for any range start at or above zero.
        return isInTargetState() ? ((Number) this.player.getPlaybackState().getPlaybackTime().getValue()).doubleValue() : 0.0d;
    }

    /**
     * Seconds already played inside the buffered range: current time minus range start, clamped at
     * 0, with 0 for a null start. Example: time 12.5 and start 10 give 2.5, while start 15 gives
     * -2.5, reported as 0.
     */
    private final double getBackwardBuffer(Double d) {
        if (d == null) {
            return 0.0d;
        }
        double currentTime = getCurrentTime() - d.doubleValue();
        if (currentTime < 0.0d) {
            return 0.0d;
        }
        return currentTime;
    }

    /**
     * Seconds buffered ahead: range end minus current time, clamped at 0, with 0 for a null end.
     * Example: end 30 and time 12.5 give 17.5; once playback passes the end, the negative result
     * becomes 0.
     */
    private final double getForwardBuffer(Double d) {
        if (d == null) {
            return 0.0d;
        }
        double forwardBuffer = d.doubleValue() - getCurrentTime();
        if (forwardBuffer < 0.0d) {
            return 0.0d;
        }
        return forwardBuffer;
    }
}
