/*
 * Implements BufferApi by splitting the work between two collaborators. Level reads go to
 * whichever source the SourceHolder currently reports as active. Target-level writes are forwarded
 * unchanged to the delegate BufferApi. The active source is looked up on each getLevel call, so
 * reads follow source switches.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.core.playback.SourceHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerBufferApi implements BufferApi {
    private final SourceHolder bufferProvider;
    private final BufferApi delegate;

    public PlayerBufferApi(
            final SourceHolder bufferProvider, final BufferApi delegate) {
        Intrinsics.checkNotNullParameter(bufferProvider, "bufferProvider");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.bufferProvider = bufferProvider;
        this.delegate = delegate;
    }

    @Override
    public BufferLevel getLevel(BufferType type, MediaType mediaType) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        // This calls getActiveSource rather than getActiveSourceOrNull, so unlike
        // BufferLevelChecker it has no branch of its own for a missing source.
        return this.bufferProvider.getActiveSource().getBufferLevel(type, mediaType);
    }

    @Override
    public void setTargetLevel(BufferType type, double timeInSeconds) {
        Intrinsics.checkNotNullParameter(type, "type");
        // timeInSeconds is passed on without any range check at this level.
        this.delegate.setTargetLevel(type, timeInSeconds);
    }
}
