/*
 * Dependency injection factory for DefaultSubtitleSourceProvider. Each get() resolves the two
 * providers and builds a new instance, and the static create and newInstance methods build the
 * factory or the provider directly.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.player.core.datasource.SourceWarningEmitter;
import com.bitmovin.player.core.renderer.AnalyticsCollector;

import unnamed.InjectionFactory;
import unnamed.InjectionProvider;

public final class DefaultSubtitleSourceProviderFactory
implements InjectionFactory {
    /**
     * Its value is cast to SourceWarningEmitter and used for unsupported-track warnings; a value
     * of another type fails the cast in get().
     */
    private final InjectionProvider trackSelectorProvider;
    /**
     * Supplies the AnalyticsCollector consulted for text renderer support.
     */
    private final InjectionProvider rendererCapabilitiesProvider;

    public DefaultSubtitleSourceProviderFactory(InjectionProvider trackSelectorProvider, InjectionProvider rendererCapabilitiesProvider) {
        this.trackSelectorProvider = trackSelectorProvider;
        this.rendererCapabilitiesProvider = rendererCapabilitiesProvider;
    }

    @Override
    public DefaultSubtitleSourceProvider get() {
        SourceWarningEmitter warningEmitter = (SourceWarningEmitter)this.trackSelectorProvider.get();
        AnalyticsCollector analyticsCollector = (AnalyticsCollector)this.rendererCapabilitiesProvider.get();
        return DefaultSubtitleSourceProviderFactory.newInstance(warningEmitter, analyticsCollector);
    }

    public static DefaultSubtitleSourceProviderFactory create(InjectionProvider trackSelectorProvider, InjectionProvider rendererCapabilitiesProvider) {
        return new DefaultSubtitleSourceProviderFactory(trackSelectorProvider, rendererCapabilitiesProvider);
    }

    public static DefaultSubtitleSourceProvider newInstance(SourceWarningEmitter warningEmitter, AnalyticsCollector analyticsCollector) {
        return new DefaultSubtitleSourceProvider(warningEmitter, analyticsCollector);
    }
}
