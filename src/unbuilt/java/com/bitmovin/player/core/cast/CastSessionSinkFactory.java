/*
 * Builds a new CastSessionSink from an emitter provider and a source change listener provider on
 * each get, with static create overloads for wrapping the providers or building directly.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.events.InternalEventEmitter;
import com.bitmovin.player.core.playlist2.SourceChangeListener;

import unnamed.Factory;
import unnamed.Provider;

public final class CastSessionSinkFactory implements Factory {
    private final Provider emitterProvider;
    /**
     * Supplies the SourceChangeListener that receives every old and new item pair from the sink.
     */
    private final Provider sessionsProvider;

    public CastSessionSinkFactory(Provider provider, Provider provider2) {
        this.emitterProvider = provider;
        this.sessionsProvider = provider2;
    }

    @Override
    public CastSessionSink get() {
        // Each new sink registers its own CastStopped handler on the emitter in its constructor.
        return create((InternalEventEmitter) this.emitterProvider.get(), (SourceChangeListener) this.sessionsProvider.get());
    }

    public static CastSessionSinkFactory create(Provider provider, Provider provider2) {
        return new CastSessionSinkFactory(provider, provider2);
    }

    public static CastSessionSink create(InternalEventEmitter eventEmitter, SourceChangeListener sourceChangeListener) {
        return new CastSessionSink(eventEmitter, sourceChangeListener);
    }
}
