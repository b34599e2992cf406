/*
 * Singleton provider of the VrRenderer from VrModule. Unlike the sibling providers it has no dd0.j
 * step, so get() returns VrModule's null result directly.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.vr.VrRenderer;

import unnamed.gf2;

public final class VrRendererProvider implements gf2<VrRenderer> {

    public static abstract class Holder {
        private static final VrRendererProvider INSTANCE = new VrRendererProvider();

        public static VrRendererProvider getInstance() {
            return INSTANCE;
        }
    }

    public static VrRendererProvider create() {
        return Holder.getInstance();
    }

    public static VrRenderer provideVrRenderer() {
        return VrModule.Companion.createVrRenderer();
    }

    @Override
    public VrRenderer get() {
        return provideVrRenderer();
    }
}
