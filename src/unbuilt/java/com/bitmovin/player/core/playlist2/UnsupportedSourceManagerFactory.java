/*
 * Provider-based factory for UnsupportedSourceManager. get resolves the event emitter on each call
 * and returns a new manager, while newInstance builds one directly from an emitter already in
 * hand.
 */
package com.bitmovin.player.core.playlist2;

import com.bitmovin.player.core.events.EventEmitter2;

import unnamed.Factory;
import unnamed.Provider;

public final class UnsupportedSourceManagerFactory implements Factory {
    private final Provider eventEmitterProvider;

    public UnsupportedSourceManagerFactory(Provider eventEmitterProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override // unnamed.Factory
    public UnsupportedSourceManager get() {
        // The provider result is cast to EventEmitter2, so a provider of another type fails here.
        return newInstance((EventEmitter2) this.eventEmitterProvider.get());
    }

    public static UnsupportedSourceManagerFactory create(Provider eventEmitterProvider) {
        return new UnsupportedSourceManagerFactory(eventEmitterProvider);
    }

    public static UnsupportedSourceManager newInstance(EventEmitter2 eventEmitter) {
        return new UnsupportedSourceManager(eventEmitter);
    }
}
