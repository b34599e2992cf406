/*
 * Turns ad errors reported through the AdsErrorListener callback into PlayerEvent.AdError events
 * on the shared event emitter, unwrapping the public AdItem from the internal ad wrapper on the
 * way.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter2;

public final class AdErrorEmitter implements AdsErrorListener {

    private final EventEmitter2 emitter;

    public AdErrorEmitter(EventEmitter2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onAdError(
            AdItem2 adItem,
            int errorCode,
            String message,
            AdConfig adConfig
    ) {
        // A null ad item is allowed and becomes a null AdItem in the emitted event rather than an
        // exception.
        emitter.emit(
                new PlayerEvent.AdError(
                        adItem != null ? adItem.getAdItem() : null,
                        errorCode,
                        message,
                        adConfig
                )
        );
    }
}
