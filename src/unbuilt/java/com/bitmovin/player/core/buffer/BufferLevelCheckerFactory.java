/*
 * Provider-backed factory for BufferLevelChecker. get pulls a SourceHolder from the Provider and
 * builds a new checker on every call, and the static create and newInstance build the factory or
 * the checker directly.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.playback.SourceHolder;

import unnamed.Factory;
import unnamed.Provider;

public final class BufferLevelCheckerFactory
        implements Factory {
    private final Provider bufferProvider;

    public BufferLevelCheckerFactory(final Provider bufferProvider) {
        this.bufferProvider = bufferProvider;
    }

    @Override
    public BufferLevelChecker get() {
        // A provider that yields some other type fails here with ClassCastException, and a null is
        // rejected by the checker's constructor.
        return newInstance((SourceHolder) bufferProvider.get());
    }

    public static BufferLevelCheckerFactory create(final Provider bufferProvider) {
        return new BufferLevelCheckerFactory(bufferProvider);
    }

    public static BufferLevelChecker newInstance(final SourceHolder bufferProvider) {
        return new BufferLevelChecker(bufferProvider);
    }
}
