/*
 * Front for several per-vendor ad players: playAd goes to the player registered for the ad's
 * vendor, while play, pause, skip and release go to every player. isAd reports whether any player
 * currently has an ad, and attachToViewGroup reaches only the players that also implement
 * AdsLifecycle, collected once in the constructor. A vendor with no player produces a warning
 * event instead of an error.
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

public final class AdPlayerManager implements AdPlayer, AdsLifecycle {
    private final Map adPlayers;

    private final EventEmitter2 emitter;
    /**
     * Subset of the map values that implement AdsLifecycle, copied into a list at construction and
     * not rebuilt afterwards.
     */
    private final List viewHandlers;

    public AdPlayerManager(Map adPlayers, EventEmitter2 emitter) {
        super();
        this.adPlayers = adPlayers;
        this.emitter = emitter;
        Iterable adPlayersLifecycle = adPlayers.values();
        Collection collection = new ArrayList();
        Iterator iterator = adPlayersLifecycle.iterator();
        while (iterator.hasNext()) {
            Object handler = iterator.next();
            if (handler instanceof AdsLifecycle) {
                collection.add(handler);
            }
        }

        this.viewHandlers = (List) collection;
    }

    @Override
    public void attachToViewGroup(ViewGroup viewGroup) {
        Iterator iterator = this.viewHandlers.iterator();
        while (iterator.hasNext()) {
            Object handler = iterator.next();
            ((AdsLifecycle) handler).attachToViewGroup(viewGroup);
        }
    }

    @Override
    public boolean isAd() {
        // An empty map gives false; otherwise the loop stops at the first player that returns
        // true.
        Collection collection = this.adPlayers.values();
        if (!(collection instanceof Collection) || !collection.isEmpty()) {
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (((AdPlayer) element).isAd()) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void play() {
        // Broadcast to every player whatever the vendor of the current ad; pause, skip and release
        // below work the same way.
        Iterator iterator = this.adPlayers.values().iterator();
        while (iterator.hasNext()) {
            Object player = iterator.next();
            ((AdPlayer) player).play();
        }
    }

    @Override
    public void pause() {
        Iterator iterator = this.adPlayers.values().iterator();
        while (iterator.hasNext()) {
            Object player = iterator.next();
            ((AdPlayer) player).pause();
        }
    }

    @Override
    public void skip() {
        Iterator iterator = this.adPlayers.values().iterator();
        while (iterator.hasNext()) {
            Object player = iterator.next();
            ((AdPlayer) player).skip();
        }
    }

    @Override
    public void release() {
        Iterator iterator = this.adPlayers.values().iterator();
        while (iterator.hasNext()) {
            Object player = iterator.next();
            ((AdPlayer) player).release();
        }
    }

    @Override
    public void playAd(AdItem2 adItem) {
        AdPlayer adPlayer = (AdPlayer) this.adPlayers.get(adItem.getVendor());
        if (adPlayer == null) {
            // Only a warning is emitted; the ad's state is not changed and no error listener is
            // told, unlike the missing-loader path.
            String message = "No ad player registered for ad type " + AdHelper.getAdSourceType(adItem.getAdItem()) + ".";
            this.emitter.emit(new PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, message));
            return;
        }
        adPlayer.playAd(adItem);
    }
}
