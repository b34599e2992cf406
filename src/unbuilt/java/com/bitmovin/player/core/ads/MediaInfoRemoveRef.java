/*
 * Exposes ImaAdPlayer's current media info as a readable and writable property reference. It
 * serves as the supplier for adapters that removeCallback builds only to find the registered ones.
 */
package com.bitmovin.player.core.ads;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;

import unnamed.CurrentUserKt;
import unnamed.PropertyReference;

final class MediaInfoRemoveRef extends PropertyReference {
    public MediaInfoRemoveRef(Object obj) {
        super(obj, ImaAdPlayer.class, "mediaInfo", "getMediaInfo()Lcom/google/ads/interactivemedia/v3/api/player/AdMediaInfo;", 0);
    }

    @Override
    public Object get() {
        AdMediaInfo currentMediaInfo = ImaAdPlayer.getCurrentMediaInfo((ImaAdPlayer) this.receiver);
        if (currentMediaInfo != null) {
            return currentMediaInfo;
        }
        // An unset media info is reported as the uninitialized property "mediaInfo". If the helper
        // returns, throw null raises a NullPointerException.
        CurrentUserKt.throwUninitializedProperty("mediaInfo");
        throw null;
    }

    public void set(Object obj) {
        ImaAdPlayer.setCurrentMediaInfo((ImaAdPlayer) this.receiver, (AdMediaInfo) obj);
    }
}
