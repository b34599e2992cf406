/*
 * TTML decoder on g58 whose positioning workaround is decided by an injected o23 callback,
 * evaluated afresh on each query; parse passes the bytes and output to nc6.b together with this
 * decoder.
 */
package com.bitmovin.player.core.subtitle3;

import java.util.Objects;

import unnamed.al1;
import unnamed.g58;
import unnamed.nc6;
import unnamed.o23;
import unnamed.w51;
import unnamed.xo7;

public final class TtmlSubtitleDecoder extends g58 {
    public static final Companion Companion = new Companion(null);
    private final o23 workaroundCheck;

    public TtmlSubtitleDecoder(o23 workaroundCheck) {
        this.workaroundCheck = (o23) Objects.requireNonNull(workaroundCheck);
    }

    @Override // unnamed.g58
    public boolean shouldApplyPositioningWorkaround() {
        // The callback's result is cast to Boolean and unboxed, so a null or non-Boolean result
        // throws.
        return ((Boolean) this.workaroundCheck.invoke()).booleanValue();
    }

    public void parse(byte[] data, xo7 output, w51 parseListener) {
        nc6.b(this, data, output, parseListener);
    }

    @Override
    public void reset() {
    }

    public static final class Companion {
        public Companion(al1 defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
