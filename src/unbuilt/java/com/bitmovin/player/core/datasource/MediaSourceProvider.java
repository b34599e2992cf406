/*
 * Contract for building a source's complete media source with the given DRM session manager
 * provider.
 */
package com.bitmovin.player.core.datasource;

import unnamed.DrmSessionManagerProvider;
import unnamed.MediaSource;

public interface MediaSourceProvider {
    public MediaSource createMediaSource(DrmSessionManagerProvider drmSessionManagerProvider);
}
