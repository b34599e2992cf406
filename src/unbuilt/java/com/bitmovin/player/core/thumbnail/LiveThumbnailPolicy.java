/*
 * Decides whether image media playlist thumbnail parsing is skipped, which happens only for a live
 * stream whose tweaks leave that parsing for live turned off.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.TweaksConfig;

import unnamed.StreamInfo;

public abstract class LiveThumbnailPolicy {

    public static final boolean shouldSkipLiveParsing(StreamInfo streamInfo, TweaksConfig tweaksConfig) {
        return isLiveParsingDisabled(streamInfo, tweaksConfig);
    }

    private static final boolean isLiveParsingDisabled(StreamInfo streamInfo, TweaksConfig tweaksConfig) {
        return streamInfo.isLive() && !tweaksConfig.getEnableImageMediaPlaylistThumbnailParsingForLive();
    }
}
