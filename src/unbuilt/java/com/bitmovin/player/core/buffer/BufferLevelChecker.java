/*
 * Checks the forward buffer of whatever source the SourceHolder reports as active, reading the
 * forward-duration level for audio and for video separately. When there is no active source, the
 * check answers false without reading any level.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.SourceHolder;

import kotlin.jvm.internal.Intrinsics;

public final class BufferLevelChecker {

    private final SourceHolder bufferProvider;

    public BufferLevelChecker(final SourceHolder bufferProvider) {
        Intrinsics.checkNotNullParameter(bufferProvider, "bufferProvider");
        this.bufferProvider = bufferProvider;
    }

    /**
     * Returns true when the smaller level minus 0.5 is at least threshold. For example, with audio
     * 10 and video 6, threshold 5 gives true because 5 <= 5.5, while threshold 6 gives false.
     */
    public final boolean isBufferLow(double threshold) {
        BufferLevel aLevel;
        BufferLevel vLevel;
        // The source is looked up on every call, so a switch of active source takes effect without
        // building a new checker.
        PlayerSource activeSource = this.bufferProvider.getActiveSourceOrNull();
        if (activeSource == null) {
            return false;
        } else {
            BufferType type;
            MediaType mediaType;
            type =
                    BufferType.ForwardDuration;
            mediaType = MediaType.Audio;
            aLevel = activeSource.getBufferLevel(type, mediaType);
            type =
                    BufferType.ForwardDuration;
            mediaType = MediaType.Video;
            vLevel = activeSource.getBufferLevel(type, mediaType);
        }
        // Compares against the lower forward buffer of audio and video, minus a 0.5 margin
        return threshold
                <= Math.min(aLevel.getLevel(), vLevel.getLevel()) - 0.5d;
    }
}
