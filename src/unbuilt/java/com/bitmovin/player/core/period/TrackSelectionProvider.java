/*
 * Factory that builds a DownloadQualityListener from three gc6 providers. Each get() call reads
 * the source id, the MediaEventSource and the EventEmitter3 fresh from them and passes them to
 * createWith.
 */
package com.bitmovin.player.core.period;

import unnamed.gc6;
import unnamed.gf2;

public final class TrackSelectionProvider implements gf2 {

    private final gc6 idProvider;

    private final gc6 configProvider;

    private final gc6 settingsProvider;

    public TrackSelectionProvider(gc6 idProvider, gc6 configProvider, gc6 settingsProvider) {
        this.idProvider = idProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public DownloadQualityListener get() {
        // The casts must match what each provider supplies, or get() throws ClassCastException;
        // the three values reach the constructor in this order.
        return createWith((String) idProvider.get(), (com.bitmovin.player.core.actions.MediaEventSource) configProvider.get(), (com.bitmovin.player.core.events.EventEmitter3) settingsProvider.get());
    }

    public static TrackSelectionProvider create(gc6 idProvider, gc6 configProvider, gc6 settingsProvider) {
        return new TrackSelectionProvider(idProvider, configProvider, settingsProvider);
    }

    public static DownloadQualityListener createWith(String sourceId, com.bitmovin.player.core.actions.MediaEventSource config, com.bitmovin.player.core.events.EventEmitter3 eventEmitter) {
        return new DownloadQualityListener(sourceId, config, eventEmitter);
    }

}
