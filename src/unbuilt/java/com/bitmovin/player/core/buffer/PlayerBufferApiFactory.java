/*
 * Provider-backed factory for PlayerBufferApi. get reads a SourceHolder and a BufferApi delegate
 * from the two Providers and builds a new PlayerBufferApi on each call. The static create and
 * newInstance build the factory or the API object directly.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.core.playback.SourceHolder;

import unnamed.Factory;
import unnamed.Provider;

public final class PlayerBufferApiFactory implements Factory {
    private final Provider bufferProvider;
    private final Provider delegate;

    public PlayerBufferApiFactory(
            final Provider bufferProvider,
            final Provider delegate) {
        this.bufferProvider = bufferProvider;
        this.delegate = delegate;
    }

    @Override
    public PlayerBufferApi get() {
        // A wrong type fails at the cast with ClassCastException, and a null is rejected by the
        // PlayerBufferApi constructor.
        return newInstance((SourceHolder) bufferProvider.get(), (BufferApi) delegate.get());
    }

    public static PlayerBufferApiFactory create(
            final Provider bufferProvider,
            final Provider delegate) {
        return new PlayerBufferApiFactory(bufferProvider, delegate);
    }

    public static PlayerBufferApi newInstance(
            final SourceHolder bufferProvider, final BufferApi delegate) {
        return new PlayerBufferApi(bufferProvider, delegate);
    }
}
