/*
 * Factory that builds a new DefaultEventEmitter on each get call, taking the Handler from the
 * injected provider at that moment. The static helpers create the factory or an emitter directly.
 */
package com.bitmovin.player.core.events;

import android.os.Handler;

import unnamed.Factory;
import unnamed.Provider;

public final class DefaultEventEmitterProvider implements Factory {
    private final Provider handlerProvider;

    public DefaultEventEmitterProvider(Provider handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    @Override
    public DefaultEventEmitter get() {
        return newInstance((Handler) this.handlerProvider.get());
    }

    public static DefaultEventEmitterProvider of(Provider handlerProvider) {
        return new DefaultEventEmitterProvider(handlerProvider);
    }

    public static DefaultEventEmitter newInstance(Handler handler) {
        return new DefaultEventEmitter(handler);
    }
}
