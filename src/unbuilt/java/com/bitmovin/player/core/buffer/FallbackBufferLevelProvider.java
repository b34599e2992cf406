/*
 * Implements BufferCalculator by choosing, on each call, between a placeholder level and the level
 * from the PlaybackBufferCalculator fallback. The choice depends on the store's current connection
 * state, checked through PlaybackSnapshotUtils.isBufferModeEnabled. A change of state therefore
 * applies from the next getLevel call on, without rebuilding anything.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.state.ConnectionState;
import com.bitmovin.player.core.state.PlaybackSnapshotUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FallbackBufferLevelProvider implements BufferCalculator {
    private final MediaEventSource store;
    private final PlaybackBufferCalculator fallback;

    public FallbackBufferLevelProvider(
            final MediaEventSource store, final PlaybackBufferCalculator fallback) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        this.store = store;
        this.fallback = fallback;
    }

    private final boolean isBufferModeEnabled() {
        // The connection-state value is cast to ConnectionState, and a value of another type fails
        // here.
        return PlaybackSnapshotUtils.isBufferModeEnabled(
                (ConnectionState) this.store.getState().getConnectionState().getValue());
    }

    // While the mode is enabled the level is reported as unknown (-1)
    @Override
    public BufferLevel getLevel(BufferType type, MediaType mediaType) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        // The placeholder keeps the caller's mediaType and type, so the returned BufferLevel still
        // names what was requested.
        return this.isBufferModeEnabled() ? new BufferLevel(
                       -1.0D, -1.0D, mediaType, type)
                                         : this.fallback.getLevel(type, mediaType);
    }
}
