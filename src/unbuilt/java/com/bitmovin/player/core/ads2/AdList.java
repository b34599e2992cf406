/*
 * Describes a holder of a list of AdsLifecycle components; Defaults.addItem appends one by passing
 * the result of CollectionsKt.plus back through setComponents.
 */
package com.bitmovin.player.core.ads2;

import java.util.List;

import unnamed.CollectionsKt;

public interface AdList {

    public abstract class Defaults {
        public static void addItem(AdList adList, AdsLifecycle adsLifecycle) {
            adsLifecycle.getClass();
            adList.setComponents(CollectionsKt.plus(adList.getComponents(), adsLifecycle));
        }
    }

    List getComponents();

    void setComponents(List list);
}
