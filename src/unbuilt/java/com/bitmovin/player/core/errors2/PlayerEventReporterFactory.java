/*
 * Provider-backed factory for PlayerEventReporter. get asks both providers for their current
 * values and builds a new reporter on every call.
 */
package com.bitmovin.player.core.errors2;

import android.content.Context;

import com.bitmovin.player.core.events.EventEmitter2;

import unnamed.Factory;
import unnamed.Provider;

public final class PlayerEventReporterFactory implements Factory {
    private final Provider contextProvider;
    private final Provider sinkProvider;

    @Override
    public PlayerEventReporter get() {
        // The provider values are cast, so contextProvider must supply a Context and sinkProvider
        // an EventEmitter2; otherwise get fails with ClassCastException.
        return createEmitter((Context) contextProvider.get(), (EventEmitter2) sinkProvider.get());
    }

    public PlayerEventReporterFactory(Provider contextProvider, Provider sinkProvider) {
        this.contextProvider = contextProvider;
        this.sinkProvider = sinkProvider;
    }

    public static PlayerEventReporterFactory create(Provider contextProvider,
                                                    Provider sinkProvider) {
        return new PlayerEventReporterFactory(contextProvider, sinkProvider);
    }

    /**
     * The static method lets callers build a reporter directly from a Context and an emitter,
     * without going through any provider.
     */
    public static PlayerEventReporter createEmitter(Context context, EventEmitter2 eventEmitter) {
        return new PlayerEventReporter(context, eventEmitter);
    }
}
