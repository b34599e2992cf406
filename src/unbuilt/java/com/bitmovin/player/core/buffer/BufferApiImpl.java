/*
 * Exposes buffer control to API callers by turning target-level changes into actions dispatched on
 * the shared PlaybackStore. The same store is read for the connection state that decides whether a
 * change is let through.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.core.actions.PlaybackStore;
import com.bitmovin.player.core.actions.PlayerAction2;
import com.bitmovin.player.core.state.ConnectionState;
import com.bitmovin.player.core.state.PlaybackSnapshotUtils;

public final class BufferApiImpl implements BufferApi {
    private final PlaybackStore playbackContext;

    public BufferApiImpl(PlaybackStore playbackContext) {
        this.playbackContext = playbackContext;
    }

    /**
     * Reads the connection state value from the store on every call, so the check follows the
     * latest state rather than the state at construction.
     */
    private final boolean isLiveStream() {
        return PlaybackSnapshotUtils.isLive((ConnectionState) this.playbackContext.getState().getConnectionState().getValue());
    }

    @Override // com.bitmovin.player.api.buffer.BufferApi
    public BufferLevel getLevel(BufferType bufferType, MediaType mediaType) {
        return new BufferLevel(0.0d, 0.0d, mediaType, bufferType);
    }

    @Override // com.bitmovin.player.api.buffer.BufferApi
    public void setTargetLevel(BufferType bufferType, double d) {
        // For a live stream, target changes are dropped without any signal to the caller. Only
        // non-live playback reaches the dispatch below.
        if (isLiveStream()) {
            return;
        }
        switch (bufferType) {
            case ForwardDuration:
                this.playbackContext.dispatch(new PlayerAction2.SetForwardTargetBufferLevel(d));
                break;
            case BackwardDuration:
                this.playbackContext.dispatch(new PlayerAction2.SetBackwardTargetBufferLevel(d));
                break;
            // Any buffer type other than the two durations is ignored.
            default:
                break;
        }
    }
}
