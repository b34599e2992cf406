/*
 * Builds VrSourceSync instances for injection. On every call, get asks each of its five providers
 * for an instance and passes them to the constructor as emitter, source holder, controller, VR API
 * and renderer holder. Because VrSourceSync wires listeners in its constructor, each get call
 * registers a new set of listeners on the resolved objects.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.vrcontrol.VrController2;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class VrSourceSyncFactory implements InstanceFactory {
    private final InstanceProvider coreProvider;
    private final InstanceProvider sourceProvider;
    private final InstanceProvider controllerProvider;
    private final InstanceProvider vrApiProvider;
    /**
     * Provides the VrRendererHolder argument.
     */
    private final InstanceProvider stateProvider;

    public VrSourceSyncFactory(InstanceProvider coreProvider, InstanceProvider sourceProvider, InstanceProvider controllerProvider, InstanceProvider vrApiProvider, InstanceProvider stateProvider) {
        this.coreProvider = coreProvider;
        this.sourceProvider = sourceProvider;
        this.controllerProvider = controllerProvider;
        this.vrApiProvider = vrApiProvider;
        this.stateProvider = stateProvider;
    }

    public static VrSourceSyncFactory create(InstanceProvider coreProvider, InstanceProvider sourceProvider, InstanceProvider controllerProvider, InstanceProvider vrApiProvider, InstanceProvider stateProvider) {
        return new VrSourceSyncFactory(coreProvider, sourceProvider, controllerProvider, vrApiProvider, stateProvider);
    }

    public static VrSourceSync wrap(EventEmitter2 eventEmitter2, SourceHolder sourceHolder, VrController2 vrController2, VrApi vrApi, VrRendererHolder vrRendererHolder) {
        return new VrSourceSync(eventEmitter2, sourceHolder, vrController2, vrApi, vrRendererHolder);
    }

    @Override
    public VrSourceSync get() {
        // Each result is cast to the parameter type at its position; swapping two providers fails
        // here with ClassCastException unless their types happen to match.
        return wrap((EventEmitter2) this.coreProvider.get(), (SourceHolder) this.sourceProvider.get(), (VrController2) this.controllerProvider.get(), (VrApi) this.vrApiProvider.get(), (VrRendererHolder) this.stateProvider.get());
    }
}
