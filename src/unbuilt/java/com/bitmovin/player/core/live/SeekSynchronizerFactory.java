/*
 * Injection factory that builds a SeekSynchronizer from one provider, whose value must be a
 * BufferLevelChecker. get constructs a new synchronizer on every call. The static create overloads
 * build either the factory or the synchronizer.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.buffer.BufferLevelChecker;

import unnamed.Factory;
import unnamed.Provider;

public final class SeekSynchronizerFactory implements Factory {
    private final Provider configProvider;

    public SeekSynchronizerFactory(Provider configProvider) {
        this.configProvider = configProvider;
    }

    public static SeekSynchronizerFactory create(Provider configProvider) {
        return new SeekSynchronizerFactory(configProvider);
    }

    public static SeekSynchronizer create(BufferLevelChecker bufferLevelChecker) {
        return new SeekSynchronizer(bufferLevelChecker);
    }

    @Override
    public SeekSynchronizer get() {
        return create((BufferLevelChecker) this.configProvider.get());
    }
}
