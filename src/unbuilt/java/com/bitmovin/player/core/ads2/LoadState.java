/*
 * Load stages of an ad; LoadStateUtils treats ERROR and DESTROYED together as failed.
 */
package com.bitmovin.player.core.ads2;

import unnamed.EnumEntryList;
import unnamed.MessageFormatter;

public enum LoadState {
    NOT_LOADED,
    LOADING,
    LOADED,
    ERROR,
    DESTROYED;

    private static final EnumEntryList entries = MessageFormatter.entriesOf(values());
}
