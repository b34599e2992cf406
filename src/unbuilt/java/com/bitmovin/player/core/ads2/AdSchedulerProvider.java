/*
 * Supplies AdScheduler2 instances for dependency injection by resolving the event emitter and the
 * three ad factories from their providers on every get call, so each call yields a new scheduler.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.bitmovin.BitmovinAdFactory;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.ima.ImaAdFactory;
import com.bitmovin.player.core.progressive.ProgressiveAdFactory;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class AdSchedulerProvider implements InstanceFactory {
    private final InstanceProvider bitmovinProvider;
    private final InstanceProvider emitterProvider;
    /**
     * Its result may be null; AdScheduler2 accepts a missing IMA factory and falls back to
     * warnings.
     */
    private final InstanceProvider imaProvider;
    private final InstanceProvider progressiveProvider;

    public AdSchedulerProvider(InstanceProvider emitterProvider, InstanceProvider progressiveProvider, InstanceProvider bitmovinProvider, InstanceProvider imaProvider) {
        this.emitterProvider = emitterProvider;
        this.progressiveProvider = progressiveProvider;
        this.bitmovinProvider = bitmovinProvider;
        this.imaProvider = imaProvider;
    }

    public static AdSchedulerProvider create(InstanceProvider emitterProvider, InstanceProvider progressiveProvider, InstanceProvider bitmovinProvider, InstanceProvider imaProvider) {
        return new AdSchedulerProvider(emitterProvider, progressiveProvider, bitmovinProvider, imaProvider);
    }

    /**
     * Direct constructor path for callers that already hold resolved dependencies.
     */
    public static AdScheduler2 newScheduler(EventEmitter2 eventEmitter2, ProgressiveAdFactory progressiveAdFactory, BitmovinAdFactory bitmovinAdFactory, ImaAdFactory imaAdFactory) {
        return new AdScheduler2(eventEmitter2, progressiveAdFactory, bitmovinAdFactory, imaAdFactory);
    }

    /**
     * Providers are queried in the order emitter, progressive, Bitmovin, IMA; a cast failure or
     * provider exception stops before the scheduler is built, and the unchecked casts rely on each
     * provider yielding the matching type.
     */
    @Override
    public AdScheduler2 get() {
        EventEmitter2 eventEmitter2 = (EventEmitter2) this.emitterProvider.get();
        ProgressiveAdFactory progressiveAdFactory = (ProgressiveAdFactory) this.progressiveProvider.get();
        BitmovinAdFactory bitmovinAdFactory = (BitmovinAdFactory) this.bitmovinProvider.get();
        InstanceProvider imaSource = this.imaProvider;
        return newScheduler(eventEmitter2, progressiveAdFactory, bitmovinAdFactory, (ImaAdFactory) imaSource.get());
    }
}
