/*
 * Supplies TargetLowLatencyApi instances: get resolves the playback provider and builds a new API
 * through newInstance on each call, while create wraps a provider and newInstance builds from a
 * resolved one.
 */
package com.bitmovin.player.core.lowlatency;

import com.bitmovin.player.core.live.PlaybackProvider;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class TargetLowLatencyApiProvider implements InstanceFactory<TargetLowLatencyApi> {
    private final InstanceProvider<PlaybackProvider> provider;

    public TargetLowLatencyApiProvider(InstanceProvider<PlaybackProvider> playbackProviderSource) {
        this.provider = playbackProviderSource;
    }

    @Override
    public TargetLowLatencyApi get() {
        // The provider is looked up on each get, so each API is bound to the PlaybackProvider that
        // is current at that call.
        return newInstance(this.provider.get());
    }

    public static TargetLowLatencyApiProvider create(InstanceProvider<PlaybackProvider> playbackProviderSource) {
        return new TargetLowLatencyApiProvider(playbackProviderSource);
    }

    public static TargetLowLatencyApi newInstance(PlaybackProvider playbackProvider) {
        return new TargetLowLatencyApi(playbackProvider);
    }
}
