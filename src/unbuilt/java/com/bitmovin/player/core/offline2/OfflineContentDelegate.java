/*
 * Declares the content-side operations of an offline content manager: storage, options, processing
 * and lifecycle calls, which OfflineContentManagerImpl forwards here.
 */
package com.bitmovin.player.core.offline2;

import com.bitmovin.player.api.deficiency.exception.NoConnectionException;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;

import unnamed.UnitObject;

public interface OfflineContentDelegate {
    void deleteAll();

    UnitObject getOptions();

    long getUsedStorage();

    OfflineSourceConfig getOfflineSourceConfig();

    /**
     * May throw NoConnectionException, which OfflineContentManagerImpl.process passes straight on
     * to its caller.
     */
    void process(OfflineContentOptions options) throws NoConnectionException;

    void release();

    void resume();

    void suspend();
}
