/*
 * Keeps the store's active source id in step with the media item the underlying player is playing.
 * When that id changes between two known sources, it emits a PlaylistTransition event. The
 * constructor registers an anonymous listener on the analytics collector, and of its callbacks
 * only onMediaItemTransition acts, mapping the new media item to a source id. Source changes
 * reported through onSourceChanged take the same path: both read the previous id from the store's
 * playback state, dispatch SetActiveSourceId, and only then compare the old and new ids. dispose
 * must be called to unregister the listener.
 */
package com.bitmovin.player.core.playlist2;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.actions.PlayerAction;
import com.bitmovin.player.core.actions.PlayerStore;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.renderer.AnalyticsCollector;
import com.bitmovin.player.core.renderer.MediaItemMapper;

import java.util.List;

import unnamed.AudioAttributes;
import unnamed.Commands;
import unnamed.CueGroup;
import unnamed.DeviceInfo;
import unnamed.Events;
import unnamed.MediaItem;
import unnamed.MediaMetadata;
import unnamed.Metadata;
import com.bitmovin.player.core.errors.PlaybackException;
import unnamed.PlaybackParameters;
import unnamed.Player;
import unnamed.PlayerListener;
import unnamed.PositionInfo;
import unnamed.Timeline;
import unnamed.TrackSelectionParameters;
import unnamed.Tracks;
import unnamed.VideoSize;

public final class PlaylistTransitionTracker implements SourceChangeListener {
    private final EventEmitter2 eventEmitter;
    /**
     * The same listener instance that the constructor registered, held so dispose can remove
     * exactly that object.
     */
    private final PlayerListener listener;
    private final AnalyticsCollector playerEvents;
    private final PlayerStore playerContext;
    private final SourceHolder sourceList;

    /**
     * Emits nothing unless both ids resolve through the source list; a source removed before the
     * transition is reported suppresses the event silently.
     */
    private final void emitTransition(String oldId, String currentId) {
        PlayerSource from = this.sourceList.getSource(oldId);
        if (from == null) {
            return;
        }
        PlayerSource to = this.sourceList.getSource(currentId);
        if (to == null) {
            return;
        }
        this.eventEmitter.emit(new PlayerEvent.PlaylistTransition(from, to));
    }

    /**
     * Examples: old a, new b dispatches b and emits a to b; old a, new a dispatches a only; old
     * null, new b dispatches b with no event; new null does nothing and leaves the stored id
     * unchanged.
     */
    private final void updateCurrentSource(String oldId, String currentId) {
        if (currentId == null) {
            return;
        }
        // The store is updated before the event is emitted, so event handlers already read
        // currentId as the active source.
        this.playerContext.dispatch(new PlayerAction.SetActiveSourceId(currentId));
        if (oldId != null) {
            if (!oldId.equals(currentId)) {
                emitTransition(oldId, currentId);
            }
        }
    }

    /**
     * Entry point for the player listener; it applies exactly the same rules as onSourceChanged.
     */
    private final void handleTransition(String oldId, String currentId) {
        updateCurrentSource(oldId, currentId);
    }

    @Override // com.bitmovin.player.core.playlist2.SourceChangeListener
    public void dispose() {
        // Removes only the listener this tracker added; after dispose, media item transitions no
        // longer reach the tracker.
        this.playerEvents.removeListener(this.listener);
    }

    @Override // com.bitmovin.player.core.playlist2.SourceChangeListener
    public void onSourceChanged(PlayerSource oldSource, PlayerSource activeSource) {
        // The oldSource argument is not consulted; the previous id comes from the store, so both
        // entry points compare against the same value.
        updateCurrentSource((String) this.playerContext.getPlaybackState().getActiveSourceId().getValue(), activeSource != null ? activeSource.getId() : null);
    }

    public PlaylistTransitionTracker(PlayerStore playerContext, AnalyticsCollector playerEvents, EventEmitter2 eventEmitter, SourceHolder sourceList) {
        this.playerContext = playerContext;
        this.playerEvents = playerEvents;
        this.eventEmitter = eventEmitter;
        this.sourceList = sourceList;
        // Implements every PlayerListener callback as a no-op except onMediaItemTransition.
        PlayerListener playerListener = new PlayerListener() {
            public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
            }

            public void onAudioSessionIdChanged(int i2) {
            }

            @Override
            public void onAvailableCommandsChanged(Commands commands) {
            }

            @Override
            public void onCues(CueGroup cueGroup) {
            }

            @Override
            @Deprecated
            public void onCues(List list) {
            }

            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
            }

            public void onDeviceVolumeChanged(int i2, boolean z) {
            }

            @Override
            public void onEvents(Player player, Events events) {
            }

            @Override
            public void onIsLoadingChanged(boolean z) {
            }

            @Override
            public void onIsPlayingChanged(boolean z) {
            }

            @Override
            @Deprecated
            public void onLoadingChanged(boolean z) {
            }

            public void onMaxSeekToPreviousPositionChanged(long j2) {
            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                // A null media item maps to a null id, which updateCurrentSource ignores; the
                // previous id is read from the store at the moment the callback fires.
                PlaylistTransitionTracker.this.handleTransition((String) PlaylistTransitionTracker.this.playerContext.getPlaybackState().getActiveSourceId().getValue(), mediaItem != null ? MediaItemMapper.map(mediaItem) : null);
            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
            }

            @Override
            public void onMetadata(Metadata metadata) {
            }

            @Override
            public void onPlayWhenReadyChanged(boolean z, int i2) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public void onPlaybackStateChanged(int i2) {
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int i2) {
            }

            @Override
            public void onPlayerError(PlaybackException playbackException) {
            }

            @Override
            public void onPlayerErrorChanged(PlaybackException playbackException) {
            }

            @Override
            @Deprecated
            public void onPlayerStateChanged(boolean z, int i2) {
            }

            public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
            }

            @Override
            @Deprecated
            public void onPositionDiscontinuity(int i2) {
            }

            @Override
            public void onPositionDiscontinuity(PositionInfo positionInfo, PositionInfo positionInfo2, int i2) {
            }

            @Override
            public void onRenderedFirstFrame() {
            }

            @Override
            public void onRepeatModeChanged(int i2) {
            }

            public void onSeekBackIncrementChanged(long j2) {
            }

            public void onSeekForwardIncrementChanged(long j2) {
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean z) {
            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean z) {
            }

            @Override
            public void onSurfaceSizeChanged(int i2, int i3) {
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int i2) {
            }

            @Override
            public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
            }

            @Override
            public void onTracksChanged(Tracks tracks) {
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
            }

            @Override
            public void onVolumeChanged(float f2) {
            }
        };
        this.listener = playerListener;
        // Registration happens in the constructor, so every tracker built, including each one from
        // the factory, stays attached until dispose runs.
        playerEvents.addListener(playerListener);
    }
}
