/*
 * Decides whether a track matches a combined period id. For Playlist2 it compares the playlist id
 * through tq3.h, and for Source2 the source id; any other track subtype never matches.
 */
package com.bitmovin.player.core.source;

import unnamed.tq3;

public abstract class TrackMatchUtils {
   public static final boolean matchesTrack(CombinedPeriodId periodId, TrackInfo track) {
      boolean matches;
      if (track instanceof TrackInfo.Playlist2) {
         matches = tq3.h(periodId.getPlaylistId(), track);
      } else if (track instanceof TrackInfo.Source2) {
         matches = tq3.h(periodId.getSourceId(), track);
      } else {
         matches = false;
      }

      return matches;
   }
}
