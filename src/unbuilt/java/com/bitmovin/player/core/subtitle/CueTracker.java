/*
 * Mirrors the cue list reported by a player listener as CueEnter and CueExit events. On
 * construction it subscribes to the AnalyticsCollector. Each cue update exits every active cue,
 * then enters the newly converted cues stamped with the current playhead. dispose unsubscribes and
 * stops further updates. The active list is shared between the update path and the public cueEnter
 * and cueExit methods.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController;
import com.bitmovin.player.core.actions.PlayerStateStore;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.renderer.AnalyticsCollector;
import com.bitmovin.player.core.renderer.PlayerEventAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AudioAttributesInfo;
import unnamed.AvailableCommands;
import unnamed.DeviceInfoData;
import unnamed.ListWrapper;
import unnamed.MediaCue;
import unnamed.MediaItemInfo;
import unnamed.MediaMetadataInfo;
import unnamed.MetadataInfo;
import unnamed.PlayerErrorInfo;
import unnamed.PlayerEventSet;
import unnamed.PlayerInstance;
import unnamed.PositionInfoData;
import unnamed.ProtoFieldList;
import unnamed.TimelineInfo;
import unnamed.TrackSelectionParams;
import unnamed.VideoSizeInfo;

public final class CueTracker implements TrackDefaults, SubtitleTrackController {
  private final PlayerStateStore playerState;
  private final EventEmitter2 eventEmitter;
  private final AnalyticsCollector cueSource;
  private boolean disposed;
  /**
   * Active cues in entry order. Every entry here has had a CueEnter emitted and no CueExit yet.
   */
  private final List activeCues = new ArrayList();
  /**
   * Of all the callbacks only onCues(ListWrapper) acts. The rest, including the deprecated List
   * form, are empty.
   */
  private final PlayerEventAdapter cueListener = new PlayerEventAdapter() {
    @Override
    public void onAudioAttributesChanged(AudioAttributesInfo audioAttributes) {
    }

    @Override
    public void onAudioSessionIdChanged(int i) {
    }

    @Override
    public void onAvailableCommandsChanged(AvailableCommands availableCommands) {
    }

    @Override
    @Deprecated
    public void onCues(List list) {
    }

    @Override
    public void onCues(ListWrapper listWrapper) {
      // Each update carries the complete current cue list, not a difference from the last one.
      CueTracker.this.replaceCues(listWrapper.cues);
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfoData deviceInfo) {
    }

    @Override
    public void onDeviceVolumeChanged(int i, boolean z) {
    }

    @Override
    public void onEvents(PlayerInstance player, PlayerEventSet events) {
    }

    @Override
    public void onIsLoadingChanged(boolean z) {
    }

    @Override
    public void onIsPlayingChanged(boolean z) {
    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(long j) {
    }

    @Override
    public void onMediaItemTransition(MediaItemInfo mediaItem, int i) {
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadataInfo mediaMetadata) {
    }

    @Override
    public void onMetadata(MetadataInfo metadata) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean z, int i) {
    }

    @Override
    public void onPlaybackStateChanged(int i) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override
    public void onPlayerErrorChanged(PlayerErrorInfo error) {
    }

    @Override
    public void onPlaylistMetadataChanged(MediaMetadataInfo mediaMetadata) {
    }

    @Override
    public void onPositionDiscontinuity(PositionInfoData oldPosition, PositionInfoData newPosition, int i) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onSeekBackIncrementChanged(long j) {
    }

    @Override
    public void onSeekForwardIncrementChanged(long j) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean z) {
    }

    @Override
    public void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override
    public void onTimelineChanged(TimelineInfo timeline, int i) {
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParams parameters) {
    }

    @Override
    public void onTracksChanged(ProtoFieldList tracks) {
    }

    @Override
    public void onVideoSizeChanged(VideoSizeInfo videoSize) {
    }

    @Override
    public void onVolumeChanged(float f) {
    }
  };

  /**
   * The listener is added inside the constructor, so cue updates can arrive as soon as
   * construction ends.
   */
  public CueTracker(PlayerStateStore playerState, EventEmitter2 eventEmitter, AnalyticsCollector cueSource) {
    this.playerState = playerState;
    this.eventEmitter = eventEmitter;
    this.cueSource = cueSource;
    cueSource.addListener(this.cueListener);
  }

  /**
   * Works as a full replacement. With [A, B] active and an update of [C], it emits CueExit A,
   * CueExit B and then CueEnter C. An empty or null list only exits what is active.
   */
  private final void replaceCues(List list) {
    // Updates that still arrive after dispose are ignored and emit nothing.
    if (this.disposed) {
      return;
    }
    clearCues();
    if (list != null) {
      // The playhead is read once, so all cues from one update share the same time value.
      double doubleValue = ((Number) this.playerState.getPlaybackState().getPlayhead().getValue()).doubleValue();
      Iterator it = list.iterator();
      while (it.hasNext()) {
        cueEnter(CueConverter.createCue((MediaCue) it.next(), doubleValue));
      }
    }
  }

  private final void clearCues() {
    // cueExit removes the head entry, so each pass shrinks the list by one and the loop exits cues
    // oldest first.
    while (this.activeCues.size() > 0) {
      cueExit((Cue) this.activeCues.get(0));
    }
  }

  @Override // com.bitmovin.player.api.media.subtitle.SubtitleTrackController
  public void cueEnter(Cue cue) {
    // Adds without a duplicate check, so a cue entered twice takes two exits to leave the list.
    this.activeCues.add(cue);
    this.eventEmitter.emit(new PlayerEvent.CueEnter(cue));
  }

  @Override // com.bitmovin.player.api.media.subtitle.SubtitleTrackController
  public void cueExit(Cue cue) {
    // Removes only the first equal entry, and emits CueExit even when the cue was not being
    // tracked.
    this.activeCues.remove(cue);
    this.eventEmitter.emit(new PlayerEvent.CueExit(cue));
  }

  @Override
  public void dispose() {
    // Cues still active at this point stay in the list and get no CueExit event.
    this.cueSource.removeListener(this.cueListener);
    this.disposed = true;
  }
}
