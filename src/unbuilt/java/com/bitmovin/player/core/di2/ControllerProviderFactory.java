/*
 * Exposes the AdController held by a ControllerModule. Each get() reads it from the same module
 * instance, so callers see whatever the module returns at that moment, with no dd0.j step.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.ads.AdController;

import unnamed.gf2;

public final class ControllerProviderFactory implements gf2<AdController> {
    private final ControllerModule component;

    public ControllerProviderFactory(ControllerModule controllerModule) {
        this.component = controllerModule;
    }

    public static AdController provideController(ControllerModule controllerModule) {
        return controllerModule.getAdController();
    }

    public static ControllerProviderFactory create(ControllerModule controllerModule) {
        return new ControllerProviderFactory(controllerModule);
    }

    @Override
    public AdController get() {
        return provideController(this.component);
    }
}
