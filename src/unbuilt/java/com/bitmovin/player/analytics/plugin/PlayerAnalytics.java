/*
 * Static lookups that fetch the analytics plugin registered on a player's extension point and
 * expose its analytics API. getAnalytics goes through getPlugin and returns null when the player
 * has no such plugin.
 */
package com.bitmovin.player.analytics.plugin;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.analytics.AnalyticsApi;
import com.bitmovin.player.core.internal.ExtensionPointsKt;

import unnamed.Reflection;

public abstract class PlayerAnalytics {
    public static final AnalyticsApi getAnalytics(Player $this$analytics) {
        PlayerAnalyticsPlugin playerAnalyticsPlugin = getPlugin($this$analytics);
        // A player built without the analytics plugin yields null here instead of reaching
        // getAnalyticsApi.
        if(playerAnalyticsPlugin != null) {
            return playerAnalyticsPlugin.getAnalyticsApi();
        }
        return null;
    }

    public static final PlayerAnalyticsPlugin getPlugin(Player $this$plugin) {
        return (PlayerAnalyticsPlugin) ExtensionPointsKt.getExtensionPoint($this$plugin).getPlugin(Reflection.factory.getOrCreateKotlinClass(PlayerAnalyticsPlugin.class));
    }
}
