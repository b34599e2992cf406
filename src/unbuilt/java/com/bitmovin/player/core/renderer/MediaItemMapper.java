/*
 * Reads a media item's source ID from the tag of its local configuration, returning null and
 * passing a message to ca8.h when there is no configuration or the tag is not a String.
 */
package com.bitmovin.player.core.renderer;

import unnamed.ca8;
import unnamed.rr4;
import unnamed.vr4;

public abstract class MediaItemMapper {
    public static final String getSourceId(vr4 mediaItem) {
        Object sourceId = null;
        rr4 localConfiguration = mediaItem.b;
        if (localConfiguration != null) {
            Object tag = localConfiguration.h;
            if (tag instanceof String) {
                sourceId = tag;
            }
        }
        if (sourceId != null) {
            return (String) sourceId;
        }
        ca8.h("MediaItem has no source ID attached as a tag");
        return null;
    }
}
