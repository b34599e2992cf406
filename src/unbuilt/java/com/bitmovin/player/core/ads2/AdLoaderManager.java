/*
 * Routes ad load requests to one loader per AdVendor and wraps every loader's error reporting in a
 * relay that waterfalls to the ad's next source before giving up. The constructor installs the
 * relay on each loader, so a failed load comes back through loadErrorRelay, which either reloads
 * through loadAd or marks the ad ERROR and forwards the error to the listener set by
 * setErrorListener. Lifecycle calls fan out to all loaders, but attachToViewGroup reaches only
 * those that also implement AdsLifecycle.
 */
package com.bitmovin.player.core.ads2;

import android.view.ViewGroup;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AdLoaderManager implements AdsRequestHandler, AdsLifecycle {
    private AdsErrorListener errorListener;
    private final Map loaders;
    private EventEmitter2 eventEmitter;
    private final List<AdsLifecycle> loaderList;
    // Tries the next source of the ad before reporting the load error.
    private final AdsErrorListener loadErrorRelay = (AdsErrorListener) (adItem, errorCode, message, adConfig) -> {
        if (adItem != null && adItem.advanceSource()) {
            // The warning names the tag of the source about to be tried, since advanceSource has
            // already moved the index.
            String warning = "Failed to load ad, try waterfalling: " + adItem.getAdItem().getSources()[adItem.getSourceIndex()].getTag();
            this.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, warning));
            // Reset so the retry starts from NOT_LOADED; loadAd then looks up the loader by vendor
            // again.
            adItem.setState(LoadState.NOT_LOADED);
            this.loadAd(adItem);
            return;
        }
        if (adItem != null) {
            adItem.setState(LoadState.ERROR);
        }
        // Read into a local because release nulls the field; after release the error is dropped.
        AdsErrorListener adsErrorListener = this.errorListener;
        if (adsErrorListener == null) {
            return;
        }
        adsErrorListener.onAdError(adItem, errorCode, message, adConfig);
    };

    public AdLoaderManager(Map loaders, EventEmitter2 eventEmitter) {
        super();
        this.loaders = loaders;
        this.eventEmitter = eventEmitter;
        Iterable loaderLifecycles = loaders.values();
        Collection loaderList = new ArrayList();
        Iterator valueIterator = loaderLifecycles.iterator();
        while (valueIterator.hasNext()) {
            Object element = valueIterator.next();
            if (element instanceof AdsLifecycle) {
                loaderList.add(element);
            }
        }

        this.loaderList = (List) loaderList;
        // Every map value is cast to AdsRequestHandler here, so each loader must implement it.
        Iterator handlerIterator = loaders.values().iterator();
        while (handlerIterator.hasNext()) {
            Object handler = handlerIterator.next();
            ((AdsRequestHandler) handler).setErrorListener(this.loadErrorRelay);
        }
    }

    @Override
    public void loadAd(AdItem2 adItem) {
        AdsRequestHandler loader = (AdsRequestHandler) this.loaders.get(adItem.getVendor());
        if (loader == null) {
            // This path also goes through the relay, so an ad with three sources and no loader for
            // its vendor emits two waterfall warnings, is retried with the same vendor each time,
            // and reaches ERROR on the third failure.
            String message = "No ad loader registered for ad type " + AdHelper.getAdSourceType(adItem.getAdItem());
            this.loadErrorRelay.onAdError(adItem, PlayerWarningCode.AdvertisingGeneral.getValue(), message, adItem.getAdConfig());
            return;
        }
        loader.loadAd(adItem);
    }

    @Override
    public void release() {
        Iterator iterator = this.loaders.values().iterator();
        while (iterator.hasNext()) {
            Object handler = iterator.next();
            ((AdsRequestHandler) handler).release();
        }

        // Cleared after the loaders are released so that later errors are no longer forwarded.
        this.errorListener = null;
    }

    @Override
    public void setErrorListener(AdsErrorListener listener) {
        this.errorListener = listener;
    }

    @Override
    public void start() {
        Iterator iterator = this.loaders.values().iterator();
        while (iterator.hasNext()) {
            Object handler = iterator.next();
            ((AdsRequestHandler) handler).start();
        }
    }

    @Override
    public void attachToViewGroup(ViewGroup viewGroup) {
        Iterator iterator = this.loaderList.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            ((AdsLifecycle) element).attachToViewGroup(viewGroup);
        }
    }
}
