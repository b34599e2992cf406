package com.bitmovin.player.core.impression;

import com.bitmovin.player.core.playback.AppInfo;

/**
 * Helpers to create cache keys.
 */
public abstract class CacheKeys {

    /**
     * Creates the cache key for the provided app info.
     */
    public static final String toKey(AppInfo appInfo) {
        return buildKey(appInfo);
    }

    private static final String buildKey(AppInfo appInfo) {
        String identifier = appInfo.getIdentifier();
        String qualifier = appInfo.getQualifier();
        // A null qualifier yields the identifier alone; otherwise the two are joined by a colon,
        // e.g. "app" and "tv" give "app:tv".
        return identifier + (qualifier != null ? ":".concat(qualifier) : "");
    }
}
