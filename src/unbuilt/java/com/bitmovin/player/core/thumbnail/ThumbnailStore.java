/*
 * Keeps the current thumbnail tracks and answers a lookup by choosing the track closest to a
 * requested resolution, then the thumbnail at a position in that track.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.media.Resolution;

import java.util.List;

import unnamed.CollectionsKt;
import unnamed.EmptyList;

public final class ThumbnailStore implements ThumbnailCache {

    /**
     * Starts empty, so a lookup before any tracks are added finds no track and returns null. clear
     * restores this state.
     */
    private List tracks = EmptyList.INSTANCE;

    @Override // com.bitmovin.player.core.thumbnail.ThumbnailCache
    public Thumbnail getThumbnail(double d, Resolution resolution) {
        return ThumbnailUtils.getThumbnailAt(ThumbnailUtils.selectTrack(this.tracks, resolution), d);
    }

    @Override // com.bitmovin.player.core.thumbnail.ThumbnailCache
    public void clear() {
        this.tracks = EmptyList.INSTANCE;
    }

    @Override // com.bitmovin.player.core.thumbnail.ThumbnailCache
    public void addThumbnails(List thumbnails) {
        this.tracks = CollectionsKt.plus(this.tracks, thumbnails);
    }
}
