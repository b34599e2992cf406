/*
 * Pending pause transitions that DownloadManager tracks between a request and its confirmation.
 */
package com.bitmovin.player.core.download;

import unnamed.h82;
import unnamed.p79;

enum DownloadPauseState {
    None,
    Paused,
    Resumed;

    private static final h82 entries = p79.y(values());
}
