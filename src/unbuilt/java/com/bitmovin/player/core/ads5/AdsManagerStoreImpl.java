/*
 * Keeps one IMA AdsManager per ad item in an insertion-ordered map. Every method is synchronized
 * on the store, so calls from different threads see a consistent map. Managers leave the map one
 * at a time through removeAdsManager or all together through dispose, and both paths destroy what
 * they remove.
 */
package com.bitmovin.player.core.ads5;

import com.bitmovin.player.core.ads.InternalAdItem;
import com.google.ads.interactivemedia.v3.api.AdsManager;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AdsManagerStoreImpl implements AdsEventHandler {
    private final Map adsManagers = new LinkedHashMap();

    @Override // com.bitmovin.player.core.ads5.AdsEventHandler
    public synchronized void putAdsManager(InternalAdItem item, AdsManager adsManager) {
        this.adsManagers.put(item, adsManager);
    }

    @Override // com.bitmovin.player.core.ads5.AdsEventHandler
    public synchronized AdsManager getAdsManager(InternalAdItem item) {
        return (AdsManager) this.adsManagers.get(item);
    }

    @Override // com.bitmovin.player.core.ads5.AdsEventHandler
    public synchronized void removeAdsManager(InternalAdItem item) {
        AdsManager adsManager = (AdsManager) this.adsManagers.remove(item);
        // remove returns null for an unknown item, so removing the same item twice does nothing
        // the second time.
        if (adsManager != null) {
            adsManager.destroy();
        }
    }

    @Override // com.bitmovin.player.core.ads5.AdsEventHandler
    public synchronized void dispose() {
        Iterator it = this.adsManagers.values().iterator();
        while (it.hasNext()) {
            ((AdsManager) it.next()).destroy();
        }
        // The map is cleared only after every manager has been destroyed, which leaves the store
        // empty.
        this.adsManagers.clear();
    }
}
