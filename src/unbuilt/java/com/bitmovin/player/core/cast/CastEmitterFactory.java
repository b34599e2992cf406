/*
 * Dependency-injection factory that produces a new CastControllerImpl on each get() from the
 * Handler and EventEmitter2 supplied by its two providers. newInstance builds one directly without
 * a factory.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.core.events.EventEmitter2;

import unnamed.Factory;
import unnamed.Provider;

public final class CastEmitterFactory implements Factory {
    private final Provider handlerProvider;
    private final Provider emitterProvider;

    public CastEmitterFactory(Provider handlerProvider, Provider emitterProvider) {
        this.handlerProvider = handlerProvider;
        this.emitterProvider = emitterProvider;
    }

    public static CastEmitterFactory create(Provider handlerProvider, Provider emitterProvider) {
        return new CastEmitterFactory(handlerProvider, emitterProvider);
    }

    @Override // unnamed.Factory
    public CastControllerImpl get() {
        // Each call returns a distinct controller; nothing is cached between calls.
        return newInstance((Handler) this.handlerProvider.get(), (EventEmitter2) this.emitterProvider.get());
    }

    public static CastControllerImpl newInstance(Handler mainHandler, EventEmitter2 eventEmitter) {
        return new CastControllerImpl(mainHandler, eventEmitter);
    }
}
