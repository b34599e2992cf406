/*
 * Provides a PlayerStore seeded from the player and playlist configs. Each get() reads both
 * configs from their gc6 providers and builds a new store through SourceModule.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.actions.PlayerStore;

import unnamed.dd0;
import unnamed.gc6;
import unnamed.gf2;

public final class PlaylistSourceProviderFactory implements gf2<PlayerStore> {
    private final gc6<PlayerConfig> configProvider;
    private final gc6<PlaylistConfig> playlistConfigProvider;

    public PlaylistSourceProviderFactory(gc6<PlayerConfig> configProvider, gc6<PlaylistConfig> playlistConfigProvider) {
        this.configProvider = configProvider;
        this.playlistConfigProvider = playlistConfigProvider;
    }

    public static PlaylistSourceProviderFactory create(gc6<PlayerConfig> configProvider, gc6<PlaylistConfig> playlistConfigProvider) {
        return new PlaylistSourceProviderFactory(configProvider, playlistConfigProvider);
    }

    /**
     * The store holds the ids of the playlist's sources in playlist order and the player's preload
     * setting. SourceModule.createPlaylistSource lays out the details.
     */
    public static PlayerStore providePlayerStore(PlayerConfig playerConfig, PlaylistConfig playlistConfig) {
        PlayerStore createPlaylistSource = SourceModule.Companion.createPlaylistSource(playerConfig, playlistConfig);
        dd0.j(createPlaylistSource);
        return createPlaylistSource;
    }

    @Override
    public PlayerStore get() {
        return providePlayerStore(this.configProvider.get(), this.playlistConfigProvider.get());
    }
}
