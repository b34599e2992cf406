/*
 * Supplies LinearAdFactory instances: get resolves the click-through listener from its provider
 * and builds a new factory through newInstance, while create wraps a provider and newInstance
 * builds from a resolved listener.
 */
package com.bitmovin.player.core.ads3;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class LinearAdFactoryProvider implements InstanceFactory<LinearAdFactory> {
    private final InstanceProvider<ClickThroughListener> clickListenerProvider;

    public LinearAdFactoryProvider(InstanceProvider<ClickThroughListener> clickListenerProvider) {
        this.clickListenerProvider = clickListenerProvider;
    }

    @Override
    public LinearAdFactory get() {
        // The listener is looked up on each get, not cached, so each factory holds whatever the
        // provider returned at that call.
        return newInstance(this.clickListenerProvider.get());
    }

    public static LinearAdFactoryProvider create(InstanceProvider<ClickThroughListener> clickListenerProvider) {
        return new LinearAdFactoryProvider(clickListenerProvider);
    }

    public static LinearAdFactory newInstance(ClickThroughListener clickThroughListener) {
        return new LinearAdFactory(clickThroughListener);
    }
}
