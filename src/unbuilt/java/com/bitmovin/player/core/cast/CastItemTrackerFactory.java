/*
 * Builds a new CastItemTracker from a session control provider and a sink provider on each get.
 * The static create overloads either wrap the providers or construct the tracker directly.
 */
package com.bitmovin.player.core.cast;

import unnamed.Factory;
import unnamed.Provider;

public final class CastItemTrackerFactory implements Factory {
    private final Provider sessionControlProvider;
    private final Provider sinkProvider;

    public CastItemTrackerFactory(Provider provider, Provider provider2) {
        this.sessionControlProvider = provider;
        this.sinkProvider = provider2;
    }

    @Override
    public CastItemTracker get() {
        // Each new tracker sets its own mapping listener on the session control through its
        // constructor.
        return create((CastSessionControl) this.sessionControlProvider.get(), (RemoteAudio) this.sinkProvider.get());
    }

    public static CastItemTrackerFactory create(Provider provider, Provider provider2) {
        return new CastItemTrackerFactory(provider, provider2);
    }

    public static CastItemTracker create(CastSessionControl castSessionControl, RemoteAudio remoteAudio) {
        return new CastItemTracker(castSessionControl, remoteAudio);
    }
}
