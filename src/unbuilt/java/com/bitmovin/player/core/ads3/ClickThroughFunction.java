/*
 * Adapts a ClickThroughListener into a one-argument function object: invoke casts its argument to
 * InternalAd, forwards it to clickThroughUrlOpened and returns the unit instance.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.core.ads4.InternalAd;

import unnamed.Consumer2;
import unnamed.FunctionReferenceBase;
import unnamed.UnitObject;

final class ClickThroughFunction extends FunctionReferenceBase implements Consumer2 {
    public ClickThroughFunction(Object receiver) {
        super(1, 0, ClickThroughListener.class, receiver, "clickThroughUrlOpened", "clickThroughUrlOpened(Lcom/bitmovin/player/advertising/data/InternalAd;)V");
    }

    public final void handleClickThrough(InternalAd ad) {
        ((ClickThroughListener) this.receiver).clickThroughUrlOpened(ad);
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not an InternalAd fails here with ClassCastException before the
        // listener is reached.
        handleClickThrough((InternalAd) p1);
        return UnitObject.INSTANCE;
    }
}
