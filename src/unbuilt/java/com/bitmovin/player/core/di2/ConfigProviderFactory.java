/*
 * Provides AudioBufferController values derived from the PlayerConfig supplied by a gc6 provider.
 * Each get() reads the config again and builds a fresh controller through ConfigModule.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.actions.AudioBufferController;

import unnamed.dd0;
import unnamed.gc6;
import unnamed.gf2;

public final class ConfigProviderFactory implements gf2<AudioBufferController> {
    private final gc6<PlayerConfig> configProvider;

    public ConfigProviderFactory(gc6<PlayerConfig> configProvider) {
        this.configProvider = configProvider;
    }

    public static ConfigProviderFactory create(gc6<PlayerConfig> configProvider) {
        return new ConfigProviderFactory(configProvider);
    }

    /**
     * Static entry that needs no factory instance. The built controller is handed to dd0.j before
     * it is returned.
     */
    public static AudioBufferController provideAudioBufferController(PlayerConfig playerConfig) {
        AudioBufferController createConfig = ConfigModule.Companion.createConfig(playerConfig);
        dd0.j(createConfig);
        return createConfig;
    }

    @Override
    public AudioBufferController get() {
        return provideAudioBufferController(this.configProvider.get());
    }
}
