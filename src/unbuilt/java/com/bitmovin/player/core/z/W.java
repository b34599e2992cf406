/*
 * Builds a wo7 as a new M.a from an hp1(0) and a callback that reads the TTML region workaround
 * flag from the given config.
 */
package com.bitmovin.player.core.z;

import com.bitmovin.player.api.PlayerConfig;

import unnamed.al1;
import unnamed.hp1;
import unnamed.wo7;

public abstract class W {
    public static final a a = new a(null);

    public static final class a {
        public a(al1 marker) {
            this();
        }

        public final wo7 a(PlayerConfig config) {
            return new com.bitmovin.player.core.M.a(new hp1(0), new W$a$a(config));
        }

        private a() {
        }
    }
}
