/*
 * The four ad progress milestones, in playback order; ENTRIES lists them.
 */
package com.bitmovin.player.core.ads6;

import unnamed.EnumEntryList;
import unnamed.MessageFormatter;

public enum QuartilePoint {
   First,
   Second,
   Third,
   Completed;

   private static final EnumEntryList ENTRIES = MessageFormatter.enumEntries(values());
}
