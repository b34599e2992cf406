/*
 * Builds the initial PlayerStore for a playlist and links a LocalPlayer to a PlaybackProvider.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.live.PlaybackProvider;
import com.bitmovin.player.core.ads.PlayerFactory;
import com.bitmovin.player.core.playback.AdRenderer;
import com.bitmovin.player.core.source.LocalPlayer;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.actions.PlayerStore;
import com.bitmovin.player.core.store.StateValue;

import java.util.ArrayList;

import unnamed.al1;
import unnamed.pv0;
import unnamed.qv0;

public abstract class SourceModule {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(al1 marker) {
            this();
        }

        public final PlayerStore createPlaylistSource(PlayerConfig playerConfig, PlaylistConfig playlistConfig) {
            // Only the ids of the playlist's sources are kept, in iteration order. For example,
            // sources with ids a and b give the list [a, b].
            Iterable<PlayerSource> playlistSources = PlayerFactory.toPlaylistSources(playlistConfig);
            ArrayList arrayList = new ArrayList(qv0.c0(playlistSources, 10));
            for (PlayerSource playerSource : playlistSources) {
                arrayList.add(playerSource.getId());
            }
            // The id list fills the first state slot, a value that pv0.t0 derives from it fills
            // the second, and the preload flag from the adaptation config fills the sixth. The
            // remaining slots are null, and the trailing 988 and null are passed as given.
            return new PlayerStore(new StateValue(arrayList), new StateValue(pv0.t0(arrayList)), null, null, null, new StateValue(Boolean.valueOf(playerConfig.getAdaptationConfig().getPreload())), null, null, null, null, 988, null);
        }

        public final AdRenderer loadSource(LocalPlayer localPlayer, PlaybackProvider playbackProvider) {
            playbackProvider.inject(localPlayer);
            return localPlayer;
        }
    }
}
