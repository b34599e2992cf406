/*
 * Listens to the player's timeline changes for one source and turns each change into a window
 * record in the store. The constructor registers the listener with the AnalyticsCollector and
 * dispose removes it. On each timeline change it looks up the source's window and skips missing or
 * placeholder windows. It converts the rest with WindowFactory, rebases the result on the window
 * already stored for that source and dispatches SourceCommand.SetWindowInformation. A failure
 * during lookup or conversion becomes a SourceEvent.Error instead. All other player callbacks have
 * empty bodies.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.renderer.AnalyticsCollector;
import com.bitmovin.player.core.renderer.TimelineLookup;
import com.bitmovin.player.core.actions.EventDispatcher;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.actions.PlayerState2;
import com.bitmovin.player.core.actions.SourceCommand;

import java.util.List;

import unnamed.AudioAttributes;
import unnamed.CueGroup;
import unnamed.DeviceInfo;
import unnamed.MediaItem;
import unnamed.MediaMetadata;
import unnamed.Metadata;
import unnamed.Player;
import unnamed.PlayerCommands;
import unnamed.PlayerEvents;
import unnamed.PlayerListener;
import unnamed.PlaybackException;
import unnamed.PlaybackParameters;
import unnamed.PositionInfo;
import unnamed.ProtoFieldList;
import unnamed.Reflection;
import unnamed.Timeline;
import unnamed.TrackSelectionParameters;
import unnamed.VideoSize;
import unnamed.Window;

public final class DvrWindowListener implements Disposable, PlayerListener {

    private final String sourceId;
    private final MediaEventSource store;
    private final EventEmitter3 eventEmitter;
    private final AnalyticsCollector player;

    public DvrWindowListener(String sourceId, MediaEventSource store, EventEmitter3 eventEmitter, AnalyticsCollector player) {
        this.sourceId = sourceId;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.player = player;
        // Registering in the constructor means every constructed listener stays attached to the
        // player until dispose is called.
        this.player.addListener(this);
    }

    @Override
    public void dispose() {
        this.player.removeListener(this);
    }

    /**
     * This and the other callbacks apart from onTimelineChanged do nothing, so only timeline
     * changes drive this class.
     */
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    public void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public void onAvailableCommandsChanged(PlayerCommands availableCommands) {
    }

    @Override
    @Deprecated
    public void onCues(List cues) {
    }

    @Override
    public void onCues(CueGroup cueGroup) {
    }

    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    public void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public void onEvents(Player player, PlayerEvents events) {
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {
    }

    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public void onMetadata(Metadata metadata) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override
    public void onPlayerError(PlaybackException error) {
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
    }

    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        EventDispatcher dispatcher = this.store;
        String id = this.sourceId;
        // The window currently stored for this source is read before the new timeline is
        // processed, so the dispatched record can keep the stored start time and duration. It is
        // null when nothing has been stored yet.
        TimelineWindow currentWindow = (TimelineWindow) ((PlayerState2) dispatcher.get(Reflection.factory.getOrCreateKotlinClass(PlayerState2.class), id)).getPlaybackState().getValue();
        TimelineWindow newWindow;
        try {
            // An exception thrown anywhere in lookup or conversion jumps to the catch block below.
            // A missing window ends the call silently without touching the store.
            Window window = TimelineLookup.findWindowForSource(timeline, this.sourceId);
            if (window == null) {
                return;
            }
            // Placeholder windows are treated like a missing window and dropped, so no window
            // information is dispatched for them.
            if (window.isPlaceholder) {
                window = null;
            }
            if (window == null) {
                return;
            }
            // WindowFactory returns null for a window with a negative default position, which also
            // ends the call without a dispatch.
            newWindow = WindowFactory.toWindow(window);
            if (newWindow == null) {
                return;
            }
        } catch (Exception exception) {
            // An exception without a message falls back to a fixed text, so the error event always
            // carries a message.
            String message = exception.getMessage();
            if (message == null) {
                message = "Unable to process DVR window";
            }
            // The error is emitted as a general source error, and no window information is
            // dispatched for this timeline.
            this.eventEmitter.emit(new SourceEvent.Error(SourceErrorCode.General, message, null, 4, null));
            return;
        }
        // With a stored window, the new window is rebased via copyWithOffset onto the stored start
        // time and duration. For example, a live new window with position 120 and duration 30 and
        // a stored start of 50 gives a dispatched position of 120 + 50 - 30 = 140. Without a
        // stored window, the converted window is dispatched unchanged.
        this.store.dispatch(new SourceCommand.SetWindowInformation(this.sourceId, currentWindow != null ? TimelineWindowUtils.copyWithOffset(newWindow, currentWindow.getWindowStartTime(), currentWindow.getDuration()) : newWindow));
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    @Override
    public void onTracksChanged(ProtoFieldList tracks) {
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public void onVolumeChanged(float volume) {
    }
}
