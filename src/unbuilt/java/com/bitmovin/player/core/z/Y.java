/*
 * Companion factory for the A0 types: a, b and c each return a fresh A0.m, and the three-argument
 * a combines three A0.x values into one A0.n.
 */
package com.bitmovin.player.core.z;

import unnamed.al1;
import unnamed.yb5;

public abstract class Y {
    public static final a a = new a(null);

    public static final class a {
        public a(al1 marker) {
            this();
        }

        public final com.bitmovin.player.core.A0.F a(com.bitmovin.player.core.A0.x mediaScheduler,
                com.bitmovin.player.core.A0.x adScheduler, com.bitmovin.player.core.A0.x playbackRateAddition) {
            // The array keeps the argument order (media scheduler, ad scheduler, playback rate
            // addition) before yb5.I receives it.
            return new com.bitmovin.player.core.A0.n(
                    yb5.I(new com.bitmovin.player.core.A0.x[]{mediaScheduler, adScheduler, playbackRateAddition}));
        }

        public final com.bitmovin.player.core.A0.x b() {
            return new com.bitmovin.player.core.A0.m();
        }

        public final com.bitmovin.player.core.A0.x c() {
            return new com.bitmovin.player.core.A0.m();
        }

        public final com.bitmovin.player.core.A0.x a() {
            return new com.bitmovin.player.core.A0.m();
        }

        private a() {
        }
    }
}
