/*
 * Gives one place to get the track state file of an OfflineSourceConfig, failing fast when the
 * config is null.
 */
package com.bitmovin.player.core.offline3;

import com.bitmovin.player.api.offline.OfflineSourceConfig;

import java.io.File;

public final class OfflineTrackStateFiles {
    public static final OfflineTrackStateFiles INSTANCE = new OfflineTrackStateFiles();

    private OfflineTrackStateFiles() {
    }

    public static final File getTrackStateFile(OfflineSourceConfig offlineSourceConfig) {
        offlineSourceConfig.getClass();
        return offlineSourceConfig.getTrackStateFile$player_core_release();
    }
}
