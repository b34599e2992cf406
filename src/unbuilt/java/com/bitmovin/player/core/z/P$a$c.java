/*
 * Wraps an i.b sink so that invoking it with an event forwards that event to the sink's a(event).
 */
package com.bitmovin.player.core.z;

import unnamed.b43;
import unnamed.q23;
import unnamed.q98;

// Bound reference to the sink's publish method.
final class P$a$c extends b43 implements q23 {
    public P$a$c(Object target) {
        super(1, 0, com.bitmovin.player.core.i.b.class, target, "publish",
                "publish(Lcom/bitmovin/player/advertising/tracking/AdEvent;)V");
    }

    public final void a(com.bitmovin.player.core.i.a event) {
        ((com.bitmovin.player.core.i.b) this.receiver).a(event);
    }

    @Override
    public Object invoke(Object event) {
        // The cast to i.a throws ClassCastException for any other argument type; q98.a is the
        // fixed result, since a(event) returns nothing.
        a((com.bitmovin.player.core.i.a) event);
        return q98.a;
    }
}
