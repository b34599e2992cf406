/*
 * Supplies VrController instances through gf2, reading a Context and an EventEmitter2 from two gc6
 * providers on each get call. The static createController builds a controller directly from values
 * already resolved.
 */
package com.bitmovin.player.core.vrcontrol;

import android.content.Context;

import com.bitmovin.player.core.events.EventEmitter2;

import unnamed.gc6;
import unnamed.gf2;

public final class VrControllerFactory implements gf2 {
    private final gc6 contextProvider;

    private final gc6 eventEmitterProvider;

    public VrControllerFactory(gc6 contextProvider, gc6 eventEmitterProvider) {
        this.contextProvider = contextProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public VrController get() {
        // Each call builds a new controller and nothing is cached. The provider results are cast
        // to Context and EventEmitter2 without checks.
        return createController((Context) contextProvider.get(), (EventEmitter2) eventEmitterProvider.get());
    }

    public static VrControllerFactory create(gc6 contextProvider, gc6 eventEmitterProvider) {
        return new VrControllerFactory(contextProvider, eventEmitterProvider);
    }

    public static VrController createController(Context context, EventEmitter2 eventEmitter2) {
        return new VrController(context, eventEmitter2);
    }
}
