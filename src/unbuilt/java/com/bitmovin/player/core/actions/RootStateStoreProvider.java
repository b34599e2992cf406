/*
 * Builds a new RootStateStore on each get, pulling the EventDispatcher and AudioBufferController
 * from two injected providers; create and newInstance are static shortcuts to the two
 * constructors.
 */
package com.bitmovin.player.core.actions;

import unnamed.gc6;
import unnamed.gf2;

public final class RootStateStoreProvider implements gf2 {
    private final gc6 storeProvider;
    private final gc6 rootStateProvider;

    public RootStateStoreProvider(gc6 storeProvider, gc6 rootStateProvider) {
        this.storeProvider = storeProvider;
        this.rootStateProvider = rootStateProvider;
    }

    public static RootStateStoreProvider create(gc6 storeProvider, gc6 rootStateProvider) {
        return new RootStateStoreProvider(storeProvider, rootStateProvider);
    }

    public static RootStateStore newInstance(EventDispatcher eventDispatcher, AudioBufferController audioBufferController) {
        return new RootStateStore(eventDispatcher, audioBufferController);
    }

    @Override
    public RootStateStore get() {
        // Both providers are queried on every call, so whether dispatchers and controllers are
        // shared depends on what those providers return.
        return newInstance((EventDispatcher) this.storeProvider.get(), (AudioBufferController) this.rootStateProvider.get());
    }
}
