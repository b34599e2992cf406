/*
 * Pushes the player's sources to a Cast session. loadPlaylist works out autoplay, the start index
 * and the start offset from explicit arguments, the player config and the active source, then
 * hands the playlist to CastMediaLoader. loadItemAt inserts one source into the remote queue, and
 * selectSource moves the remote queue to a source's position. Each method first looks up the
 * current session through CastSessionProvider and does nothing when there is none; the two queue
 * operations also need the session's client.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.core.ads.PlayerFactory;
import com.bitmovin.player.core.media.PlayerComponentFactory;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.SourceHolder;
import com.google.android.gms.cast.MediaInfo;

import java.util.List;

import unnamed.a82;
import unnamed.dn0;
import unnamed.iq;
import unnamed.ks4;
import unnamed.ns4;
import unnamed.pv0;
import unnamed.s49;
import unnamed.x4a;
import unnamed.ym0;
import unnamed.zn6;

public final class PlaylistLoader {
    private final PlayerConfig playerConfig;
    private final PlayerComponentFactory mediaInfoFactory;
    private final SourceHolder sourceStore;
    private final ym0 playerHolder;
    private final CastMediaLoader sessionController;
    private final CastSessionControl indexResolver;

    public PlaylistLoader(PlayerConfig config, PlayerComponentFactory mediaInfoFactory, SourceHolder sourceStore, ym0 playerHolder, CastMediaLoader sessionController, CastSessionControl indexResolver) {
        this.playerConfig = config;
        this.mediaInfoFactory = mediaInfoFactory;
        this.sourceStore = sourceStore;
        this.playerHolder = playerHolder;
        this.sessionController = sessionController;
        this.indexResolver = indexResolver;
    }

    public static void loadPlaylistWithDefaults(PlaylistLoader playlistLoader, PlaylistConfig playlistConfig, double startPosition, Boolean autoplay, Integer startIndex, Double startOffset, boolean forceLoad, int mask, Object marker) {
        // Each mask bit replaces one argument with its default: 4 sets autoplay, 8 startIndex and
        // 16 startOffset to null, and 32 sets forceLoad to false. For example, mask 12 passes null
        // for both autoplay and startIndex, so loadPlaylist works them out itself. playlistConfig
        // and startPosition are always passed through.
        playlistLoader.loadPlaylist(playlistConfig, startPosition, (mask & 4) != 0 ? null : autoplay, (mask & 8) != 0 ? null : startIndex, (mask & 16) != 0 ? null : startOffset, (mask & 32) != 0 ? false : forceLoad);
    }

    public final void loadPlaylist(PlaylistConfig config, double startTime, Boolean isAutoplayEnabled, Integer startIndex, Double startOffset, boolean forceLoad) {
        SourceConfig sourceConfig;
        Source activeSourceItem = this.sourceStore.getActiveSource();
        dn0 session = CastSessionProvider.getCurrentSession(this.playerHolder);
        if (session == null) {
            return;
        }
        CastMediaLoader castMediaLoader = this.sessionController;
        List playlistSources = PlayerFactory.toPlaylistSources(config);
        RemoteControlConfig remoteControlConfig = this.playerConfig.getRemoteControlConfig();
        // An explicit flag wins; null falls back to the playback config's autoplay setting.
        boolean autoplay = isAutoplayEnabled != null ? isAutoplayEnabled.booleanValue() : this.playerConfig.getPlaybackConfig().isAutoplayEnabled();
        int indexOf;
        if (startIndex != null) {
            indexOf = startIndex.intValue();
        } else {
            // Without an explicit index, the active source's position in the playlist's sources is
            // used, and any negative result becomes 0.
            indexOf = pv0.x0(config.getSources(), activeSourceItem);
            if (indexOf < 0) {
                indexOf = 0;
            }
        }
        Double startOffset2 = startOffset;
        // An explicit offset wins. Otherwise it comes from the active source's options through
        // StartOffsetResolver, and it stays null when there is no active source, config or
        // options.
        if (startOffset == null) {
            if (activeSourceItem != null) {
                sourceConfig = activeSourceItem.getConfig();
            } else {
                sourceConfig = null;
            }
            if (sourceConfig != null) {
                SourceOptions options = sourceConfig.getOptions();
                if (options != null) {
                    startOffset2 = StartOffsetResolver.resolveStartOffset(options);
                } else {
                    startOffset2 = null;
                }
            } else {
                startOffset2 = null;
            }
        }
        // startTime and forceLoad are passed through unchanged.
        castMediaLoader.load(session, playlistSources, remoteControlConfig, autoplay, startTime, indexOf, startOffset2, forceLoad);
    }

    public final void loadItemAt(PlayerSource playerSource, int index) {
        dn0 session = CastSessionProvider.getCurrentSession(this.playerHolder);
        if (session != null) {
            zn6 client = session.g();
            if (client != null) {
                // Builds the Cast MediaInfo from the source config and the remote-control config,
                // then wraps it as the single queue item to insert.
                MediaInfo mediaInfo = this.mediaInfoFactory.createRemoteSource(playerSource.getConfig(), this.playerConfig.getRemoteControlConfig()).toMediaInfo();
                ns4 queueItem = new a82(mediaInfo).b();
                ns4[] queueItems = new ns4[1];
                int insertBeforeItemId = 0;
                queueItems[0] = queueItem;
                ks4 queue = client.i();
                iq.o("Must be called from the main thread.");
                // Insert before the item currently at the given position, if there is one
                if (index >= 0 && index < queue.d.size()) {
                    insertBeforeItemId = (Integer) queue.d.get(index);
                }
                iq.o("Must be called from the main thread.");
                // The insert request is sent only when client.L() is true; otherwise zn6.K() is
                // called and nothing is inserted.
                if (!client.L()) {
                    zn6.K();
                    return;
                }
                zn6.N(new x4a(client, queueItems, insertBeforeItemId));
            }
        }
    }

    public final void selectSource(Source source) {
        dn0 session = CastSessionProvider.getCurrentSession(this.playerHolder);
        if (session != null) {
            zn6 client = session.g();
            if (client != null) {
                // A source the resolver cannot place gives null and is ignored. Otherwise the
                // remote queue is asked to move to that position, again only when L() is true.
                Integer indexOf = this.indexResolver.indexOf(source);
                if (indexOf != null) {
                    int intValue = indexOf.intValue();
                    iq.o("Must be called from the main thread.");
                    if (client.L()) {
                        zn6.N(new s49(client, intValue));
                    } else {
                        zn6.K();
                    }
                }
            }
        }
    }
}
