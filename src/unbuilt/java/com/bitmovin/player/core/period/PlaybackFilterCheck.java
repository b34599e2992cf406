/*
 * Decides whether a track in a group passes the configured playback filter. isTrackSupported looks
 * up the support level with FormatSupportResolver, while isSupportedAtLevel takes a level the
 * caller already has; both end in matchesFilter.
 */
package com.bitmovin.player.core.period;

import com.bitmovin.player.api.media.MediaFilter;
import com.bitmovin.player.core.media2.TrackRoleMapper;
import com.bitmovin.player.core.playback.AppInfo;

import unnamed.bn4;
import unnamed.pz2;
import unnamed.w18;

public abstract class PlaybackFilterCheck {
    public static final boolean isTrackSupported(AppInfo appInfo, bn4 trackGroupInfos, w18 trackGroup, int trackIndex) {
        return matchesFilter(appInfo, trackGroup, trackIndex, FormatSupportResolver.getSupportLevel(trackGroupInfos, trackGroup, trackIndex));
    }

    public static final boolean isSupportedAtLevel(AppInfo appInfo, w18 trackGroup, int trackIndex, int supportLevel) {
        return matchesFilter(appInfo, trackGroup, trackIndex, supportLevel);
    }

    private static final boolean matchesFilter(AppInfo appInfo, w18 trackGroup, int trackIndex, int supportLevel) {
        pz2 format = trackGroup.d[trackIndex];
        // Formats with the preselection flag pass before any filter is consulted.
        if (TrackRoleMapper.hasPreselectionFlag(format)) {
            return true;
        } else {
            MediaFilter filter;
            // Group type 2 uses the video filter and type 1 the audio filter; any other type uses
            // MediaFilter.None.
            switch (trackGroup.c) {
                // video track
                case 2:
                    filter = appInfo.getPlayerConfig().getPlaybackConfig().getVideoFilter();
                    break;
                // audio track
                case 1:
                    filter = appInfo.getPlayerConfig().getPlaybackConfig().getAudioFilter();
                    break;
                default:
                    filter = MediaFilter.None;
                    break;
            }

            // The track passes when TrackRoleMapper.isFilterSatisfied returns false for the chosen
            // filter and the support level.
            return !TrackRoleMapper.isFilterSatisfied(filter, supportLevel);
        }
    }
}
