/*
 * Turns a PlayerSource into a SourceItem through SourceItemMapper and tags the item with the
 * source's id; SourceUtils.createManifest does the same without the tag.
 */
package com.bitmovin.player.core.media;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.playback.PlayerSource;

import java.util.List;

import unnamed.SourceItem;
import unnamed.SourceItemBuilder;

public abstract class ManifestFactory {
    public static final SourceItem createManifestWithId(PlayerSource playerSource, List list, PlayerConfig playerConfig) {
        SourceItemBuilder sourceItem = SourceItemMapper.toSourceItem(playerSource.getConfig(), list, playerConfig);
        sourceItem.tag = playerSource.getId();
        return sourceItem.build();
    }
}
