/*
 * Supplies the VrRenderer. createVrRenderer always returns null, so this module provides no
 * renderer.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.vr.VrRenderer;

import unnamed.al1;

public abstract class VrModule {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(al1 marker) {
            this();
        }

        public final VrRenderer createVrRenderer() {
            return null;
        }
    }
}
