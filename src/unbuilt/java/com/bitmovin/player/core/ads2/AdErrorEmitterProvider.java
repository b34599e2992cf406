/*
 * Dependency provider that builds an AdErrorEmitter from whatever the wrapped provider yields,
 * which must be an EventEmitter2 or the cast in get fails.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.events.EventEmitter2;

import unnamed.DependencyProvider;
import unnamed.Provider;

public final class AdErrorEmitterProvider implements Provider {

    private final DependencyProvider emitterProvider;

    @Override
    public AdErrorEmitter get() {
        // Each call resolves the emitter again and returns a new AdErrorEmitter; nothing is cached
        // here.
        return createEmitter((EventEmitter2) emitterProvider.get());
    }

    public AdErrorEmitterProvider(DependencyProvider emitterProvider) {
        this.emitterProvider = emitterProvider;
    }

    public static AdErrorEmitterProvider create(DependencyProvider emitterProvider) {
        return new AdErrorEmitterProvider(emitterProvider);
    }

    public static AdErrorEmitter createEmitter(EventEmitter2 emitter) {
        return new AdErrorEmitter(emitter);
    }
}
