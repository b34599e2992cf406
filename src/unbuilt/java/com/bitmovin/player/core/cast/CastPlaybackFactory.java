/*
 * Builds a CastPlaybackController from session actions, an internal event emitter and a
 * subscription hub. Each get pulls a value from all three providers, and the static create
 * overloads either wrap the providers or build the controller directly.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.events.InternalEventEmitter;
import com.bitmovin.player.core.events.SubscriptionHub;
import com.bitmovin.player.core.store.SessionActions;

import unnamed.Factory;
import unnamed.Provider;

public final class CastPlaybackFactory implements Factory {
    private final Provider eventsProvider;
    /**
     * This provider supplies the InternalEventEmitter that get passes as the controller's second
     * argument.
     */
    private final Provider loaderProvider;
    private final Provider sessionProvider;

    public CastPlaybackFactory(Provider provider, Provider provider2, Provider provider3) {
        this.sessionProvider = provider;
        this.loaderProvider = provider2;
        this.eventsProvider = provider3;
    }

    @Override
    public CastPlaybackController get() {
        // A new controller is built on every call, with the values read in constructor order.
        return create((SessionActions) this.sessionProvider.get(), (InternalEventEmitter) this.loaderProvider.get(), (SubscriptionHub) this.eventsProvider.get());
    }

    public static CastPlaybackFactory create(Provider provider, Provider provider2, Provider provider3) {
        return new CastPlaybackFactory(provider, provider2, provider3);
    }

    public static CastPlaybackController create(SessionActions sessionActions, InternalEventEmitter eventEmitter, SubscriptionHub subscriptionHub) {
        return new CastPlaybackController(sessionActions, eventEmitter, subscriptionHub);
    }
}
