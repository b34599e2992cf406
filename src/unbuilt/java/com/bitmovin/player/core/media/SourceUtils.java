/*
 * Maps a source config to the MIME type of its stream format, and builds an untagged SourceItem
 * for it through SourceItemMapper.
 */
package com.bitmovin.player.core.media;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;

import java.util.List;

import unnamed.SourceItem;
import unnamed.Unreachable;

public abstract class SourceUtils {
    public static final String getSourceMimeType(SourceConfig sourceConfig) {
        SourceType type = sourceConfig.getType();
        // A null type throws NullPointerException at this switch. Progressive always maps to the
        // MP4 MIME type, so a webm URL detected as Progressive still gets MP4.
        switch (type) {
            case Dash:
                return MimeType.Dash.getMimeType();
            case Hls:
                return MimeType.Hls.getMimeType();
            case Smooth:
                return MimeType.SmoothStreaming.getMimeType();
            case Progressive:
                return MimeType.VideoMimeType.Mp4.getMimeType();
            // Any other enum constant goes to Unreachable.fail.
            default:
                Unreachable.fail();
                return null;
        }
    }

    public static final SourceItem createManifest(SourceConfig sourceConfig, List list, PlayerConfig playerConfig) {
        return SourceItemMapper.toSourceItem(sourceConfig, list, playerConfig).build();
    }
}
