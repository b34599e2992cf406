/*
 * Creates a new PlaybackEventForwarder on each get from the emitter provider, so every forwarder
 * starts with its playing flag cleared.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.events.EventEmitter2;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class PlaybackEventForwarderProvider implements InstanceFactory {
    private final InstanceProvider emitterProvider;

    public PlaybackEventForwarderProvider(InstanceProvider emitterProvider) {
        this.emitterProvider = emitterProvider;
    }

    public static PlaybackEventForwarderProvider create(InstanceProvider emitterProvider) {
        return new PlaybackEventForwarderProvider(emitterProvider);
    }

    public static PlaybackEventForwarder newForwarder(EventEmitter2 eventEmitter2) {
        return new PlaybackEventForwarder(eventEmitter2);
    }

    /**
     * The emitter is cast without a check; a wrong type fails with ClassCastException, and a null
     * one with NullPointerException in the forwarder's constructor.
     */
    @Override
    public PlaybackEventForwarder get() {
        return newForwarder(
                (EventEmitter2) this.emitterProvider.get());
    }
}
