/*
 * Provider-backed factory for SourceEventReporter. Each get call reads the Context and the
 * EventEmitter3 from the providers and constructs a new reporter bound to those values.
 */
package com.bitmovin.player.core.errors2;

import android.content.Context;

import com.bitmovin.player.core.events.EventEmitter3;

import unnamed.Factory;
import unnamed.Provider;

public final class SourceEventReporterFactory implements Factory {
    private final Provider contextProvider;
    private final Provider sinkProvider;

    @Override
    public SourceEventReporter get() {
        // If a provider supplies a value of the wrong type, the cast throws ClassCastException.
        return createEmitter((Context) contextProvider.get(), (EventEmitter3) sinkProvider.get());
    }

    public SourceEventReporterFactory(Provider contextProvider, Provider sinkProvider) {
        this.contextProvider = contextProvider;
        this.sinkProvider = sinkProvider;
    }

    public static SourceEventReporterFactory create(Provider contextProvider,
                                                    Provider sinkProvider) {
        return new SourceEventReporterFactory(contextProvider, sinkProvider);
    }

    /**
     * The static method builds a reporter directly, without going through the providers.
     */
    public static SourceEventReporter createEmitter(Context context, EventEmitter3 eventEmitter) {
        return new SourceEventReporter(context, eventEmitter);
    }
}
