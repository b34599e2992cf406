/*
 * Wires a CastPlayer into a PlaybackProvider and hands the same CastPlayer back as an AdRenderer.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.live.PlaybackProvider;
import com.bitmovin.player.core.playback.AdRenderer;
import com.bitmovin.player.core.playback.CastPlayer;

import unnamed.al1;

public abstract class EventModule {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(al1 marker) {
            this();
        }

        public final AdRenderer dispatchEvent(CastPlayer castPlayer, PlaybackProvider playbackProvider) {
            // Injection happens before the return, so the receiver of the renderer gets one
            // already given to the playback provider.
            playbackProvider.inject(castPlayer);
            return castPlayer;
        }
    }
}
