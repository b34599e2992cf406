/*
 * Factory that builds an AdTracker from three gc6 providers. Each get() call fetches a
 * ScopeProvider, a ue8 and an AdEventStream from them and passes them to createWith, which
 * constructs the tracker.
 */
package com.bitmovin.player.core.tracking;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads6.AdEventStream;

import unnamed.gc6;
import unnamed.gf2;
import unnamed.ue8;

public final class ScopedProviderFactory implements gf2 {

    private final gc6 scopeProviderSource;

    private final gc6 trackerDependencyProvider;

    private final gc6 adEventStreamProvider;

    public ScopedProviderFactory(gc6 scopeProviderSource, gc6 trackerDependencyProvider, gc6 adEventStreamProvider) {
        this.scopeProviderSource = scopeProviderSource;
        this.trackerDependencyProvider = trackerDependencyProvider;
        this.adEventStreamProvider = adEventStreamProvider;
    }

    @Override
    public AdTracker get() {
        // Each call creates a new AdTracker; the casts must match what the providers supply, or
        // ClassCastException is thrown.
        return createWith((ScopeProvider) scopeProviderSource.get(), (ue8) trackerDependencyProvider.get(), (AdEventStream) adEventStreamProvider.get());
    }

    public static ScopedProviderFactory create(gc6 scopeProviderSource, gc6 trackerDependencyProvider, gc6 adEventStreamProvider) {
        return new ScopedProviderFactory(scopeProviderSource, trackerDependencyProvider, adEventStreamProvider);
    }

    /**
     * Static path for building a tracker directly from the three values, without providers.
     */
    public static AdTracker createWith(ScopeProvider scopeProvider, ue8 trackerDependency, AdEventStream adEvents) {
        return new AdTracker(scopeProvider, trackerDependency, adEvents);
    }

}
