/*
 * Turns playback position updates into a seek request in the player store. The exception is an
 * update for the active source whose timeline window is a DVR window, which is ignored. The seek
 * records where playback was, meaning the active source and the store's playback time, and where
 * it should go, meaning the updated source and position.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.actions.PlayerAction;
import com.bitmovin.player.core.actions.PlayerState2;
import com.bitmovin.player.core.actions.PlayerStore;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playhead.PlayheadMode;
import com.bitmovin.player.core.playhead.PlayheadPosition;
import com.bitmovin.player.core.playhead.PlayheadVisibility;

import unnamed.ClassReferences;
import unnamed.Intrinsics;

public final class WindowInfoProvider implements PlaybackPositionListener {
    private final PlayerStore playerStore;

    public WindowInfoProvider(PlayerStore playerStore) {
        this.playerStore = playerStore;
    }

    private final String getCurrentSourceId() {
        return (String) this.playerStore.getPlaybackState().getActiveSourceId().getValue();
    }

    private final TimelineWindow getWindowInfo(String sourceId) {
        return (TimelineWindow) ((PlayerState2) this.playerStore.getSourceState(ClassReferences.factory.forClass(PlayerState2.class), sourceId)).getPlaybackState().getValue();
    }

    @Override
    public void updatePlaybackPosition(PlayerSource playerSource, double position, boolean isPublic) {
        String currentSourceId = getCurrentSourceId();
        if (Intrinsics.areEqual(currentSourceId, playerSource.getId())) {
            TimelineWindow windowInfo = getWindowInfo(playerSource.getId());
            // Only the active source's window is checked. An update for any other source always
            // dispatches a seek, even if that source has a DVR window.
            if (windowInfo != null && TimelineWindowUtils.isDvrWindow(windowInfo)) {
                return;
            }
        }
        PlayerStore store = this.playerStore;
        // The seek's origin is the active source at the current store playback time. The target
        // position is clamped at 0, so -3.5 becomes 0.0. isPublic selects Public or Internal
        // visibility.
        store.dispatch(new PlayerAction.SetPlayheadMode(new PlayheadMode.Seeking(new PlayheadPosition(currentSourceId, ((Number) store.getPlaybackState().getPlaybackTime().getValue()).doubleValue()), new PlayheadPosition(playerSource.getId(), position < 0.0d ? 0.0d : position), isPublic ? PlayheadVisibility.Public : PlayheadVisibility.Internal)));
    }
}
