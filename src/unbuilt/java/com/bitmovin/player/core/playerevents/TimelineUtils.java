/*
 * Derives metadata timing from player state. computeStartTime turns an offset d, in seconds, into
 * a start time. It finds the playlist's entry in the current timeline and adds that entry's
 * position to the timeline window's position. getFirstEntryType reads the type of the first
 * metadata entry. Both return null when the data they need is missing.
 */
package com.bitmovin.player.core.playerevents;

import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.core.actions.EventDispatcher;
import com.bitmovin.player.core.actions.PlayerState2;
import com.bitmovin.player.core.live.TimelineWindow;
import com.bitmovin.player.core.live.TimelineWindowUtils;
import com.bitmovin.player.core.media.TimeConverter;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.renderer.AnalyticsCollector;
import com.bitmovin.player.core.renderer.TimelineLookup;
import com.bitmovin.player.core.source.TrackInfo;

import unnamed.ClassReferences;
import unnamed.ClockUtil;
import unnamed.TimelineEntry;

public abstract class TimelineUtils {
    private static final Double findStartTime(double d, PlayerSource playerSource, TrackInfo.Playlist2 playlist2, EventDispatcher eventDispatcher, AnalyticsCollector analyticsCollector) {
        // The window comes from the PlayerState2 stored for this source's id; if there is no
        // window yet, there is no start time.
        TimelineWindow timelineWindow = (TimelineWindow) ((PlayerState2) eventDispatcher.get(ClassReferences.factory.classOf(PlayerState2.class), playerSource.getId())).getPlaybackState().getValue();
        if (timelineWindow != null) {
            // If the playlist's uid is not found in the current timeline, the result is null.
            TimelineEntry entry = TimelineLookup.findEntry(analyticsCollector.getCurrentTimeline(), playlist2.getUid(), false, 2, null);
            if (entry == null) {
                return null;
            }
            // Positions are added in milliseconds before converting. For example, a window
            // position of 10000 ms plus an entry position of 2000 ms, with d = 1.5, gives 12 + 1.5
            // = 13.5 seconds for a static window.
            long windowPosition = TimelineWindowUtils.getWindowPosition(timelineWindow) + ClockUtil.toMillis(entry.position);
            // A static window returns that sum directly. Any other window passes it through
            // getPositionForSource, together with the source's configured type.
            if (TimelineWindowUtils.isStaticWindow(timelineWindow)) {
                return TimeConverter.millisToSeconds(windowPosition) + d;
            }
            return TimelineWindowUtils.getPositionForSource(timelineWindow, TimeConverter.millisToSeconds(windowPosition) + d, playerSource.getConfig().getType());
        }
        return null;
    }

    public static final String getFirstEntryType(Metadata metadata) {
        return findFirstEntryType(metadata);
    }

    private static final String findFirstEntryType(Metadata metadata) {
        // Only the first entry is inspected; if it is null, the type is null.
        Metadata.Entry entry = metadata.get(0);
        if (entry != null) {
            return entry.getType();
        }
        return null;
    }

    public static final Double computeStartTime(double d, PlayerSource playerSource, TrackInfo.Playlist2 playlist2, EventDispatcher eventDispatcher, AnalyticsCollector analyticsCollector) {
        return findStartTime(d, playerSource, playlist2, eventDispatcher, analyticsCollector);
    }
}
