/*
 * Injection factory that builds a LiveSeekProvider from one provider, whose value must be an
 * AnalyticsCollector. get constructs a new instance on every call. The static create overloads
 * build either the factory or the LiveSeekProvider.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.renderer.AnalyticsCollector;

import unnamed.Factory;
import unnamed.Provider;

public final class SourceFactory implements Factory {
    private final Provider sourceProvider;

    public SourceFactory(Provider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static SourceFactory create(Provider sourceProvider) {
        return new SourceFactory(sourceProvider);
    }

    public static LiveSeekProvider create(AnalyticsCollector analyticsCollector) {
        return new LiveSeekProvider(analyticsCollector);
    }

    @Override
    public LiveSeekProvider get() {
        return create((AnalyticsCollector) this.sourceProvider.get());
    }
}
