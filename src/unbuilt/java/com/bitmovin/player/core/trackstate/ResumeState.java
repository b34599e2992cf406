/*
 * Two resume states, Suspended and Resumable, with their entries cached once.
 */
package com.bitmovin.player.core.trackstate;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;

public enum ResumeState {
    Suspended,
    Resumable;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
