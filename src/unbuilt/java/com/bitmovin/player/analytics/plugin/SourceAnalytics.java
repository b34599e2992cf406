/*
 * Looks up the analytics plugin on a source's extension point. When none is registered, it creates
 * one with default metadata, so callers get a plugin even for sources that never had one.
 * getSourceAnalytics relies on this to expose the plugin's API without a null check.
 */
package com.bitmovin.player.analytics.plugin;

import com.bitmovin.player.api.analytics.SourceAnalyticsApi;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.internal.ExtensionPointsKt;

import unnamed.Reflection;
import unnamed.SourceMetadata;

public abstract class SourceAnalytics {
    public static final SourceAnalyticsApi getSourceAnalytics(Source $this$sourceAnalytics) {
        return getSourcePlugin($this$sourceAnalytics).getSourceAnalyticsApi();
    }

    public static final SourceAnalyticsPlugin getSourcePlugin(Source source) {
        // The extension point is keyed by the plugin's Kotlin class, the same way PlayerAnalytics
        // finds the player plugin.
        final SourceAnalyticsPlugin sourceAnalyticsPlugin = (SourceAnalyticsPlugin) ExtensionPointsKt.getExtensionPoint(source).getPlugin(Reflection.factory.getOrCreateKotlinClass(SourceAnalyticsPlugin.class));
        if(sourceAnalyticsPlugin == null) {
            // Sources without a plugin get one with default metadata
            return SourceAnalyticsPluginFactory.createSourceAnalyticsPlugin(
                source,
                new SourceMetadata(null, null, null, null, null, null, 63));
        }
        return sourceAnalyticsPlugin;
    }
}
