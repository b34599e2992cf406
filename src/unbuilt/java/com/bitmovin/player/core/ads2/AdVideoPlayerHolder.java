/*
 * Lazily creates and caches the separate video player used for ad playback, and destroys it on
 * dispose. Creation builds a fresh PlayerConfig that carries over only four tweak flags, copies
 * the current volume and mute state from the audio state flow, and registers the ad event
 * dispatcher as a callback.
 */
package com.bitmovin.player.core.ads2;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.core.ads.DelegatingPlayer;
import com.bitmovin.player.core.ads.PlayerFactory2;
import com.bitmovin.player.core.actions.CastConfigStore;
import com.bitmovin.player.core.connection.AudioState;

public final class AdVideoPlayerHolder implements VideoPlayerProvider {

    private final Context context;
    private final PlayerConfig playerConfig;
    private final CastConfigStore playerStateHub;
    private final AdEventListener eventDispatcher;
    private DelegatingPlayer cachedPlayer;

    public AdVideoPlayerHolder(Context context, PlayerConfig playerConfig, CastConfigStore playerStateHub, AdEventListener eventDispatcher) {
        this.context = context;
        this.playerConfig = playerConfig;
        this.playerStateHub = playerStateHub;
        this.eventDispatcher = eventDispatcher;
    }

    @Override
    public DelegatingPlayer getVideoPlayer() {
        // Built on the first call and reused afterwards; after dispose the next call builds a new
        // player.
        DelegatingPlayer delegatingPlayer = this.cachedPlayer;
        if (delegatingPlayer == null) {
            DelegatingPlayer newPlayer = createVideoPlayer();
            this.cachedPlayer = newPlayer;
            delegatingPlayer = newPlayer;
        }
        return delegatingPlayer;
    }

    @Override
    public void dispose() {
        DelegatingPlayer delegatingPlayer = this.cachedPlayer;
        if (delegatingPlayer != null) {
            delegatingPlayer.destroy();
        }
        // Cleared even when no player was ever built, so dispose can be called more than once.
        this.cachedPlayer = null;
    }

    // The ad player only takes over the ad-related tweaks of the main player configuration.
    private final DelegatingPlayer createVideoPlayer() {
        Context context = this.context;
        boolean preferSoftwareDecodingForAds = this.playerConfig.getTweaksConfig().getPreferSoftwareDecodingForAds();
        boolean enableAdContentVideoCodecInitializationFallback = this.playerConfig.getTweaksConfig().getEnableAdContentVideoCodecInitializationFallback();
        boolean enableAdContentAudioCodecInitializationFallback = this.playerConfig.getTweaksConfig().getEnableAdContentAudioCodecInitializationFallback();
        boolean allowChunklessPreparationForHlsStreamingAds = this.playerConfig.getTweaksConfig().getAllowChunklessPreparationForHlsStreamingAds();
        // The four copied flags sit at fixed argument positions; every other argument is a
        // literal, so nothing else from the main configuration reaches this player.
        PlayerConfig playerConfig = new PlayerConfig(null, null, null, null, null, null, null, null, null, new TweaksConfig(0.0d, 0, false, null, false, false, false, false, null, false, false, preferSoftwareDecodingForAds, false, allowChunklessPreparationForHlsStreamingAds, false, false, null, false, enableAdContentVideoCodecInitializationFallback, enableAdContentAudioCodecInitializationFallback, false, false, false, null, null, null, false, false, null, false, 1072945151, null), null, 1535, null);
        DelegatingPlayer player = PlayerFactory2.create(context, playerConfig);
        // Volume and mute are read once at creation time; this method does not follow later
        // changes.
        player.setVolume(((AudioState) this.playerStateHub.getStateHub().getAudioStateFlow().getValue()).getValue());
        if (((AudioState) this.playerStateHub.getStateHub().getAudioStateFlow().getValue()).getMuted()) {
            player.mute();
        }
        // Each newly built player gets the dispatcher, including one built again after dispose.
        player.addCallback(this.eventDispatcher);
        return player;
    }
}
