package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.event.SourceEvent;

import unnamed.Consumer2;
import unnamed.FunctionReferenceBase;
import unnamed.UnitObject;

/**
 * Wraps onAdSourceLoaded as a one-argument callback for source.next when an ad break starts.
 */
final class SourceLoadedHandler extends FunctionReferenceBase implements Consumer2 {
    public SourceLoadedHandler(Object receiver) {
        super(1, 0, AdPlaybackController2.class, receiver, "onAdSourceLoaded", "onAdSourceLoaded(Lcom/bitmovin/player/api/event/SourceEvent$Loaded;)V");
    }

    public final void handle(SourceEvent.Loaded p) {
        // Rejects a null event with NullPointerException before forwarding.
        p.getClass();
        AdPlaybackController2.forwardSourceLoaded((AdPlaybackController2)this.receiver, p);
    }

    @Override
    public Object invoke(Object obj) {
        this.handle((SourceEvent.Loaded) obj);
        return UnitObject.INSTANCE;
    }
}
