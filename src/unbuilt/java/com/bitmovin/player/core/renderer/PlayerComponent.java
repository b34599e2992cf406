/*
 * Player component contract combining PlaybackSessionConfig and Disposable with setters for an
 * event listener and a track listener.
 */
package com.bitmovin.player.core.renderer;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.metadata.MetadataCallback;
import com.bitmovin.player.core.renderer2.PlaybackSessionConfig;

import unnamed.o23;

public interface PlayerComponent extends PlaybackSessionConfig, Disposable {
    void setEventListener(MetadataCallback eventListener);

    void setTrackListener(o23 trackListener);
}
