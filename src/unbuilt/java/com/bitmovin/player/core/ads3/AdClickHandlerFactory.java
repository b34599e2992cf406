package com.bitmovin.player.core.ads3;

import com.bitmovin.player.core.ads6.AdEventSink;
import com.bitmovin.player.core.events.EventEmitter2;

import unnamed.InstanceProvider;
import unnamed.ProviderFactory;

/**
 * Builds a new AdClickHandler on each get() call from the two providers.
 */
public final class AdClickHandlerFactory implements ProviderFactory {

    private final InstanceProvider adStateProvider;
    private final InstanceProvider emitterProvider;

    /**
     * The first provider must supply an AdEventSink and the second an EventEmitter2. A mismatch
     * fails with ClassCastException in get().
     */
    public AdClickHandlerFactory(InstanceProvider provider, InstanceProvider provider2) {
        this.adStateProvider = provider;
        this.emitterProvider = provider2;
    }

    @Override
    public AdClickHandler get() {
        // The providers are resolved lazily here, not at construction.
        return newInstance((AdEventSink)adStateProvider.get(), (EventEmitter2)emitterProvider.get());
    }

    public static AdClickHandlerFactory create(InstanceProvider provider, InstanceProvider provider2) {
        return new AdClickHandlerFactory(provider, provider2);
    }

    public static AdClickHandler newInstance(AdEventSink adState, EventEmitter2 emitter) {
        return new AdClickHandler(adState, emitter);
    }
}
