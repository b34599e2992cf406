/*
 * Tags whether a seek or time shift was started internally or publicly.
 */
package com.bitmovin.player.core.playback2;

import unnamed.EnumEntries;
import unnamed.MessageFormatter;

public enum SeekOrigin {
    Internal,
    Public;
    private static final EnumEntries entries = MessageFormatter.enumEntries(values());
}
