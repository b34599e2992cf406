/*
 * Derives the current playback time, the time-shift offset and the live delay for the active
 * source from the player store. getCurrentTime chooses its source by playhead mode: a seek target,
 * a fixed position, or the renderer position converted through the source's timeline window. Both
 * offset methods use getLiveWindowInfo, which keeps the active source's window only when it is a
 * LiveWindowInformation and pairs it with the source type. Each method returns 0 when no source is
 * active or no live window is known. dispose has nothing to release.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.actions.PlayerState2;
import com.bitmovin.player.core.actions.PlayerStore;
import com.bitmovin.player.core.media.TimeConverter;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.playhead.PlayheadMode;
import com.bitmovin.player.core.renderer.AnalyticsCollector;

import unnamed.Checks;
import unnamed.ClassReferences;
import unnamed.Intrinsics;
import unnamed.Position;

public final class LiveTimeProvider implements LiveTimeSource {
    private final PlayerStore playerStore;
    private final SourceHolder sourceProvider;
    private final AnalyticsCollector timeProvider;

    public LiveTimeProvider(PlayerStore playerStore, SourceHolder sourceHolder, AnalyticsCollector analyticsCollector) {
        this.playerStore = playerStore;
        this.sourceProvider = sourceHolder;
        this.timeProvider = analyticsCollector;
    }

    private final Position getLiveWindowInfo() {
        PlayerSource source = this.sourceProvider.getActiveSource();
        Position position = null;
        if (source != null) {
            PlayerStore store = this.playerStore;
            String id = source.getId();
            // Reads the per-source state by id. A window that is not a LiveWindowInformation is
            // discarded, so a non-live source yields no position and both offset methods return 0.
            Object timelineWindow = ((PlayerState2) store.getSourceState(ClassReferences.factory.forClass(PlayerState2.class), id)).getPlaybackState().getValue();
            if (!(timelineWindow instanceof LiveWindowInformation)) {
                timelineWindow = null;
            }
            LiveWindowInformation liveWindowInformation = (LiveWindowInformation) timelineWindow;
            if (liveWindowInformation != null) {
                SourceType sourceType = source.getConfig().getType();
                // Position holds the window as first and the source type as second; the offset
                // methods read them back in that order.
                position = new Position(liveWindowInformation, sourceType);
            }
        }
        return position;
    }

    @Override
    public void dispose() {
    }

    @Override
    public double getCurrentTime() {
        Double currentTime;
        PlayerSource source = this.sourceProvider.getActiveSource();
        if (source == null) {
            return 0.0d;
        }
        PlayheadMode value = (PlayheadMode) this.playerStore.getPlaybackState().getPlayheadMode().getValue();
        if (value instanceof PlayheadMode.Seeking) {
            PlayheadMode.Seeking seeking = (PlayheadMode.Seeking) value;
            // A seek aimed at another source reports 0, because its target position is not on this
            // source's timeline.
            if (!Intrinsics.areEqual(seeking.getPlayheadPosition().getSourceId(), source.getId())) {
                currentTime = Double.valueOf(0.0d);
            } else {
                currentTime = Double.valueOf(seeking.getPlayheadPosition().getPosition());
            }
        } else if (value instanceof PlayheadMode.Fixed) {
            // A fixed position may be null, in which case the final line turns it into 0.
            currentTime = ((PlayheadMode.Fixed) value).getPosition();
        } else if (value instanceof PlayheadMode.Playing) {
            TimelineWindow window = (TimelineWindow) ((PlayerState2) this.playerStore.getSourceState(ClassReferences.factory.forClass(PlayerState2.class), source.getId())).getPlaybackState().getValue();
            if (window != null) {
                // While playing, the renderer's raw position is mapped onto playback time through
                // the window. With no window the result is null, which becomes 0.
                currentTime = PlaybackTimeConverter.toPlaybackTime(window, this.timeProvider.getCurrentPosition(), source.getConfig().getType());
            } else {
                currentTime = null;
            }
        } else {
            // Any other playhead mode goes to the unreachable check; the return of 0 only
            // completes the method.
            Checks.unreachable();
            return 0.0d;
        }
        return currentTime != null ? currentTime.doubleValue() : 0.0d;
    }

    @Override
    public double getTimeShiftOffset() {
        Position liveWindowInfo = getLiveWindowInfo();
        if (liveWindowInfo != null) {
            TimelineWindow timelineWindow = (LiveWindowInformation) liveWindowInfo.first;
            SourceType sourceType = (SourceType) liveWindowInfo.second;
            // Window start minus session start, minus the source-specific position at window
            // offset 0, converted by TimeConverter.toSeconds. For example, window start 50000,
            // session start 20000 and a position of 0 give toSeconds(30000).
            return TimeConverter.toSeconds((timelineWindow.getWindowStartTime() - timelineWindow.getSessionStartTime()) - TimelineWindowUtils.getPositionForSource(timelineWindow, 0L, sourceType));
        }
        return 0.0d;
    }

    @Override
    public double getLiveDelay() {
        Position liveWindowInfo = getLiveWindowInfo();
        if (liveWindowInfo != null) {
            TimelineWindow timelineWindow = (LiveWindowInformation) liveWindowInfo.first;
            SourceType sourceType = (SourceType) liveWindowInfo.second;
            // Same as the time-shift offset but without subtracting the session start. For
            // example, window start 50000 and a position of 0 give toSeconds(50000).
            return TimeConverter.toSeconds(timelineWindow.getWindowStartTime() - TimelineWindowUtils.getPositionForSource(timelineWindow, 0L, sourceType));
        }
        return 0.0d;
    }
}
