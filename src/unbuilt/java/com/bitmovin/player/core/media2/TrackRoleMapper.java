/*
 * Reads a format's role and selection bit flags to tell whether it is an accessibility or a
 * preselection track, and to list its DASH roles. It also decides whether a match level meets a
 * MediaFilter.
 */
package com.bitmovin.player.core.media2;

import com.bitmovin.player.api.media.MediaFilter;
import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.core.media.BitFlags;
import com.bitmovin.player.core.period.MediaRoleType;

import java.util.ArrayList;
import java.util.List;

import unnamed.Checks;
import unnamed.CollectionHelpers;
import unnamed.SchemaInfo;

public abstract class TrackRoleMapper {
  public static final boolean getHasAccessibilityFlag(SchemaInfo format) {
    int selectionFlags = format.selectionFlags;
    boolean bool = false;
    int roleFlags = format.roleFlags;
    // True when either roleFlags has bit 1048576 or selectionFlags has bit 2.
    if (BitFlags.hasFlag(roleFlags, 1048576) || BitFlags.hasFlag(selectionFlags, 2))
      bool = true; 
    return bool;
  }
  
  public static final boolean getHasPreselectionFlag(SchemaInfo format) {
    return BitFlags.hasFlag(format.roleFlags, 16384);
  }
  
  /**
   * Level 3 meets Loose but not Strict, level 4 meets both, and None accepts any level. Any other
   * filter value reports a bug and fails.
   */
  public static final boolean isFilterSatisfied(MediaFilter filter, int level) {
    switch (filter) {
      default:
        Checks.reportBug();
        return false;
      case None:
        return true;
      case Strict:
        return (level >= 4);
      case Loose:
        break;
    } 
    return (level >= 3);
  }
  
  /**
   * Emits one role per set bit, in the order the bits are checked. For example, roleFlags with
   * bits 1 and 64 give [Main, Caption], and no bits give an empty list.
   */
  public static final List<MediaTrackRole> toMediaTrackRoles(SchemaInfo format) {
    ArrayList<MediaTrackRole> arrayList = new ArrayList<>();
    int i = format.roleFlags;
    if ((i & 1) != 0)
      arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaRoleType.Main.getValue(), null, 4, null)); 
    if ((i & 2) != 0)
      arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaRoleType.Alternate.getValue(), null, 4, null)); 
    if ((i & 4) != 0)
      arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaRoleType.Supplementary.getValue(), null, 4, null)); 
    if ((i & 8) != 0)
      arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaRoleType.Commentary.getValue(), null, 4, null)); 
    if ((i & 16) != 0)
      arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaRoleType.Dub.getValue(), null, 4, null)); 
    if ((i & 32) != 0)
      arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaRoleType.Emergency.getValue(), null, 4, null)); 
    if ((i & 64) != 0)
      arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaRoleType.Caption.getValue(), null, 4, null)); 
    if ((i & 128) != 0)
      arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaRoleType.Subtitle.getValue(), null, 4, null)); 
    if ((i & 256) != 0)
      arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaRoleType.Sign.getValue(), null, 4, null)); 
    if ((i & 512) != 0)
      arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaRoleType.Description.getValue(), null, 4, null)); 
    // This is the same role bit that getHasAccessibilityFlag tests.
    if ((1048576 & i) != 0)
      arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaRoleType.ForcedSubtitle.getValue(), null, 4, null)); 
    if ((i & 2048) != 0)
      arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", MediaRoleType.EnhancedAudioIntelligibility.getValue(), null, 4, null)); 
    return CollectionHelpers.toList(arrayList);
  }
}
