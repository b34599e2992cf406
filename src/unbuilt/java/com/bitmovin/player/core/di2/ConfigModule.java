/*
 * Builds an AudioBufferController from a PlayerConfig by delegating to
 * AudioBufferController.Companion.create. The stateless Companion is the only entry point.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.actions.AudioBufferController;

import unnamed.al1;

public abstract class ConfigModule {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(al1 marker) {
            this();
        }

        public final AudioBufferController createConfig(PlayerConfig playerConfig) {
            return AudioBufferController.Companion.create(playerConfig);
        }
    }
}
