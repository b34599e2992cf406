/*
 * Adapts the player config's ShouldPlayAdBreakCallback into a one-argument function object. The
 * object forwards each ad break to the callback and returns the callback's Boolean answer.
 */
package com.bitmovin.player.core.progressiveads;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.ShouldPlayAdBreakCallback;

import unnamed.Consumer2;
import unnamed.FunctionReference2;

// Function reference to ShouldPlayAdBreakCallback.shouldPlayAdBreak
final class ShouldPlayAdBreakAdapter extends FunctionReference2 implements Consumer2 {
    public ShouldPlayAdBreakAdapter(Object obj) {
        super(1, 0, ShouldPlayAdBreakCallback.class, obj, "shouldPlayAdBreak", "shouldPlayAdBreak(Lcom/bitmovin/player/api/advertising/AdBreak;)Z");
    }

    @Override
    public Object invoke(Object adBreak) {
        // Casts the untyped argument to AdBreak; any other type throws a ClassCastException.
        return shouldPlayAdBreak((AdBreak) adBreak);
    }

    public final Boolean shouldPlayAdBreak(AdBreak adBreak) {
        return ((ShouldPlayAdBreakCallback) this.receiver).shouldPlayAdBreak(adBreak);
    }
}
