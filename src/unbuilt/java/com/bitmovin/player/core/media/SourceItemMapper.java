/*
 * Turns a SourceConfig and a PlayerConfig into a MediaItemBuilder. Live settings are first
 * resolved from the source's and the player's live configs, then copied onto a live builder that
 * ends up as the item's live configuration. The source URL becomes a Uri, the MIME type comes from
 * MimeTypeResolver, and an optional list is copied into entries.
 */
package com.bitmovin.player.core.media;

import android.net.Uri;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.playback.SourceLiveConfigs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.LiveConfiguration;
import unnamed.LiveConfigurationBuilder;
import unnamed.MediaItemBuilder;

public abstract class SourceItemMapper {
    /**
     * targetOffset is set only when a target latency exists, so otherwise the builder's own value
     * is kept; both playback rates are always copied.
     */
    private static final LiveConfigurationBuilder applyLiveConfig(LiveConfigurationBuilder liveBuilder, SourceConfig sourceConfig, PlayerConfig playerConfig) {
        SourceLiveConfig resolveLiveConfig = SourceLiveConfigs.resolveLiveConfig(sourceConfig.getLiveConfig(), playerConfig.getLiveConfig());
        Double targetLatency = resolveLiveConfig.getTargetLatency();
        if (targetLatency != null) {
            liveBuilder.targetOffset = TimeConverter.secondsToMillis(targetLatency.doubleValue());
        }
        liveBuilder.fallbackPlaybackRate = resolveLiveConfig.getFallbackConfig().getPlaybackRate();
        liveBuilder.catchupPlaybackRate = resolveLiveConfig.getCatchupConfig().getPlaybackRate();
        return liveBuilder;
    }

    public static final MediaItemBuilder toSourceItem(SourceConfig sourceConfig,
                                         List list,
                                         PlayerConfig playerConfig) {
        sourceConfig.getClass();
        playerConfig.getClass();
        // Entries are applied after the source settings, on the same builder.
        MediaItemBuilder builder = applySourceConfig(new MediaItemBuilder(), sourceConfig, playerConfig);
        if (list != null) {
            builder.getClass();
            // A null list leaves entries untouched. An empty list becomes Collections.emptyList(),
            // and any other list is copied and wrapped as unmodifiable, so later changes to the
            // caller's list do not reach the builder.
            builder.entries = !list.isEmpty() ? Collections.unmodifiableList(new ArrayList(list)) : Collections.emptyList();
        }
        return builder;
    }

    private static final MediaItemBuilder applySourceConfig(MediaItemBuilder builder, SourceConfig sourceConfig, PlayerConfig playerConfig) {
        // The filled live builder is wrapped in a LiveConfiguration and then turned back into a
        // builder with buildUpon, because the media item builder stores a builder.
        LiveConfiguration liveConfiguration = new LiveConfiguration(applyLiveConfig(new LiveConfigurationBuilder(), sourceConfig, playerConfig));
        builder.getClass();
        builder.liveConfiguration = liveConfiguration.buildUpon();
        String url = sourceConfig.getUrl();
        // A missing URL leaves uri null; a present one goes through Uri.parse, which does not
        // check the string's format.
        builder.uri = url == null ? null : Uri.parse(url);
        builder.mimeType = MimeTypeResolver.resolve(sourceConfig);
        return builder;
    }
}
