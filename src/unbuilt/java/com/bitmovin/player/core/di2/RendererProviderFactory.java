/*
 * Exposes the VolumeController held by a ControllerModule. Each get() returns whatever the
 * module's getVolumeController yields at that moment, with no dd0.j step, in the same way
 * ControllerProviderFactory exposes the AdController.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.ads2.VolumeController;

import unnamed.gf2;

public final class RendererProviderFactory implements gf2<VolumeController> {
    private final ControllerModule component;

    public RendererProviderFactory(ControllerModule controllerModule) {
        this.component = controllerModule;
    }

    public static VolumeController provideRenderer(ControllerModule controllerModule) {
        return controllerModule.getVolumeController();
    }

    public static RendererProviderFactory create(ControllerModule controllerModule) {
        return new RendererProviderFactory(controllerModule);
    }

    @Override
    public VolumeController get() {
        return provideRenderer(this.component);
    }
}
