package com.bitmovin.player.core.event;

/**
 * Where LicenseUpdateTask reports the steps of an offline license update.
 */
public interface OfflineLogger {
    void log(String message);
}
