/*
 * Factory that builds a new HandlerEventEmitter on each get call, reading the Handler from the
 * injected provider each time. The static helpers create the factory or an emitter directly.
 */
package com.bitmovin.player.core.events;

import android.os.Handler;

import unnamed.Factory;
import unnamed.Provider;

public final class HandlerEventEmitterProvider implements Factory {
    private final Provider handlerProvider;

    public HandlerEventEmitterProvider(Provider handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    @Override
    public HandlerEventEmitter get() {
        return newInstance((Handler) this.handlerProvider.get());
    }

    public static HandlerEventEmitterProvider of(Provider handlerProvider) {
        return new HandlerEventEmitterProvider(handlerProvider);
    }

    public static HandlerEventEmitter newInstance(Handler handler) {
        return new HandlerEventEmitter(handler);
    }
}
