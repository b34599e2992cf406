/*
 * Builds LocalVrApi instances for injection. On every call, get asks each of its three providers
 * for an instance and passes them, in order, as emitter, controller and renderer holder to a new
 * LocalVrApi.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.vrcontrol.VrController2;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class LocalVrApiFactory implements InstanceFactory {
    private final InstanceProvider coreProvider;
    private final InstanceProvider controllerProvider;
    /**
     * Provides the VrRendererHolder argument.
     */
    private final InstanceProvider stateProvider;

    public LocalVrApiFactory(InstanceProvider coreProvider, InstanceProvider controllerProvider, InstanceProvider stateProvider) {
        this.coreProvider = coreProvider;
        this.controllerProvider = controllerProvider;
        this.stateProvider = stateProvider;
    }

    public static LocalVrApiFactory create(InstanceProvider coreProvider, InstanceProvider controllerProvider, InstanceProvider stateProvider) {
        return new LocalVrApiFactory(coreProvider, controllerProvider, stateProvider);
    }

    public static LocalVrApi wrap(EventEmitter2 eventEmitter2, VrController2 vrController2, VrRendererHolder vrRendererHolder) {
        return new LocalVrApi(eventEmitter2, vrController2, vrRendererHolder);
    }

    @Override
    public LocalVrApi get() {
        // Each provider's result is cast to its expected type; a provider that returns something
        // else fails here with ClassCastException.
        return wrap((EventEmitter2) this.coreProvider.get(), (VrController2) this.controllerProvider.get(), (VrRendererHolder) this.stateProvider.get());
    }
}
