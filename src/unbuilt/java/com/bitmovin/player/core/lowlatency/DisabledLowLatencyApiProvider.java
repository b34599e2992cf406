/*
 * Supplies DisabledLowLatencyApi instances: get resolves the event emitter and constructs a new
 * API each time through newInstance, while create wraps a provider and newInstance builds from a
 * resolved emitter.
 */
package com.bitmovin.player.core.lowlatency;

import com.bitmovin.player.core.events.EventEmitter2;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class DisabledLowLatencyApiProvider implements InstanceFactory<DisabledLowLatencyApi> {
    private final InstanceProvider<EventEmitter2> provider;

    public DisabledLowLatencyApiProvider(InstanceProvider<EventEmitter2> emitterProvider) {
        this.provider = emitterProvider;
    }

    @Override
    public DisabledLowLatencyApi get() {
        // No caching: two gets give two separate objects, each bound to what the provider returned
        // at that call.
        return newInstance(this.provider.get());
    }

    public static DisabledLowLatencyApiProvider create(InstanceProvider<EventEmitter2> emitterProvider) {
        return new DisabledLowLatencyApiProvider(emitterProvider);
    }

    public static DisabledLowLatencyApi newInstance(EventEmitter2 eventEmitter) {
        return new DisabledLowLatencyApi(eventEmitter);
    }
}
