/*
 * Companion with two builders. One assembles a ue8 (an mw8) around a handle; the other extracts
 * the macro value provider from the advertising config into an ads3.A.
 */
package com.bitmovin.player.core.z;

import com.bitmovin.player.api.PlayerConfig;

import unnamed.al1;
import unnamed.gp4;
import unnamed.gx8;
import unnamed.km7;
import unnamed.mj5;
import unnamed.mw8;
import unnamed.sv5;
import unnamed.ud8;
import unnamed.ue8;
import unnamed.we8;

public abstract class a {
    public static final Companion a = new Companion(null);

    public static final class Companion {
        public Companion(al1 marker) {
            this();
        }

        public final ue8 a(we8 handle) {
            sv5 presetOptions = new sv5(28);
            mj5 sharedPart = new mj5(26);
            // Instance is created but never used.
            new ud8(26);
            sv5 handleOptions = new sv5();
            handleOptions.h = handle;
            // sharedPart and handleOptions are the same instances given to both composite and
            // linked, so both objects hold references to these two instances.
            gp4 composite = new gp4(sharedPart, presetOptions, handleOptions);
            gx8 linked = new gx8(sharedPart, 0, handleOptions);
            // wrapper wraps composite, and the returned mw8 holds composite both directly and
            // through wrapper.
            km7 wrapper = new km7(13, composite);
            return new mw8(composite, wrapper, linked);
        }

        public final com.bitmovin.player.core.ads3.A a(PlayerConfig config) {
            return new com.bitmovin.player.core.ads3.A(config.getAdvertisingConfig().getBitmovin().getMacro()
                    .getMacroValueProvider());
        }

        private Companion() {
        }
    }
}
