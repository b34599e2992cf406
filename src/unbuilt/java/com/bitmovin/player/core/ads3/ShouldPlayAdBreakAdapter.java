package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.ShouldPlayAdBreakCallback;

import unnamed.Consumer2;
import unnamed.FunctionReferenceBase;

/**
 * Adapter to proxy the public [ShouldPlayAdBreakCallback] to [Consumer2]<[Boolean]>.
 */
final class ShouldPlayAdBreakAdapter extends FunctionReferenceBase implements Consumer2 {

    /**
     * The receiver must be a ShouldPlayAdBreakCallback, or shouldPlay fails with
     * ClassCastException.
     */
    public ShouldPlayAdBreakAdapter(Object callback) {
        super(1, 0, ShouldPlayAdBreakCallback.class, callback, "shouldPlayAdBreak", "shouldPlayAdBreak(Lcom/bitmovin/player/api/advertising/AdBreak;)Z");
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be an AdBreak. The result is the callback's boolean, boxed.
        return this.shouldPlay(((AdBreak)obj));
    }

    public final Boolean shouldPlay(AdBreak adBreak) {
        // Throws NullPointerException on a null break before calling the public callback.
        adBreak.getClass();
        return ((ShouldPlayAdBreakCallback)this.receiver).shouldPlayAdBreak(adBreak);
    }
}
