/*
 * Tells whether a subtitle track is forced and in a language different from a given one.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import unnamed.CurrentUserKt;

public abstract class SubtitleTrackFilter {
  public static final boolean isForcedOtherLanguage(SubtitleTrack subtitleTrack, String str) {
    return checkForcedOtherLanguage(subtitleTrack, str);
  }

  private static final boolean checkForcedOtherLanguage(SubtitleTrack subtitleTrack, String str) {
    // For example, a forced "de" track against "en" gives true, a forced "en" track against "en"
    // gives false, and a forced track with null language against null gives false. A null or
    // unforced track is always false.
    return subtitleTrack != null && subtitleTrack.isForced() && !CurrentUserKt.equalsOrBothNull(subtitleTrack.getLanguage(), str);
  }
}
