/*
 * Handles progressive ad requests without any network step. Within a single synchronized call,
 * each request is marked loading, given an ad config built from the item's replace-content
 * duration, wired so that player error events reach the registered error listener, and marked
 * loaded. release and reset have no effect.
 */
package com.bitmovin.player.core.progressiveads;

import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads2.AdItem2;
import com.bitmovin.player.core.ads2.AdsErrorListener;
import com.bitmovin.player.core.ads2.AdsRequestHandler;
import com.bitmovin.player.core.ads2.LoadState;
import com.bitmovin.player.core.ads4.DefaultAdConfig;

public final class AdLoadingListener implements AdsRequestHandler {
    private AdsErrorListener errorListener;

    /**
     * Drops the error when no listener is set. Otherwise it passes on the item, the numeric error
     * code, the message and the item's ad config.
     */
    private static final void handleError(AdLoadingListener listener, AdItem2 adItem, PlayerEvent.Error error) {
        AdsErrorListener adsErrorListener = listener.errorListener;
        if (adsErrorListener != null) {
            adsErrorListener.onError(adItem, error.getCode().getValue(), error.getMessage(), adItem.getAdConfig());
        }
    }

    @Override // com.bitmovin.player.core.ads2.AdsRequestHandler
    public synchronized void requestAd(final AdItem2 adItem) {
        adItem.setState(LoadState.LOADING);
        adItem.setAdConfig(new DefaultAdConfig(Double.valueOf(adItem.getAdItem().getReplaceContentDuration())));
        // The lambda reads errorListener when an error occurs, so a listener set after the request
        // is still used.
        adItem.addEventListener((EventListener<PlayerEvent.Error>) error -> handleError(this, adItem, error));
        adItem.setState(LoadState.LOADED);
    }

    @Override // com.bitmovin.player.core.ads2.AdsRequestHandler
    public void setErrorListener(AdsErrorListener error) {
        this.errorListener = error;
    }

    @Override // com.bitmovin.player.core.ads2.AdsRequestHandler
    public void release() {
    }

    @Override // com.bitmovin.player.core.ads2.AdsRequestHandler
    public void reset() {
    }
}
