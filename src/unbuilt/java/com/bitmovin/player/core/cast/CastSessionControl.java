/*
 * Contract for a session object that maps item ids to player sources, reports whether that mapping
 * is ready and accepts a callback through setMappingListener.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.playback.PlayerSource;

import unnamed.CompletionCallback;

public interface CastSessionControl {
    PlayerSource getItemAt(int i);

    Integer indexOf(Source source);

    void setMappingListener(CompletionCallback completionCallback);

    boolean isMappingReady();

    void destroy();
}
