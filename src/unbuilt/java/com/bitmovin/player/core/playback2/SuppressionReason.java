/*
 * Lists the suppression reasons: two audio-related causes and Unknown for anything else.
 */
package com.bitmovin.player.core.playback2;

import unnamed.EnumEntries;
import unnamed.MessageFormatter;

public enum SuppressionReason {
    TransientAudioFocusLoss,
    UnsuitableAudioRoute,
    Unknown;
    private static final EnumEntries entries = MessageFormatter.enumEntries(values());
}
