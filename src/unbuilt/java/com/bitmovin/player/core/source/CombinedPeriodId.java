/*
 * Bundles a source id and a playlist id into one key with final fields, so the pair can be
 * compared and hashed as a whole; the Companion's create method wraps two raw objects in the
 * TrackInfo.Source2 and TrackInfo.Playlist2 types and passes them to the constructor in
 * source-then-playlist order.
 */
package com.bitmovin.player.core.source;

import unnamed.ConstructorMarker;
import unnamed.CurrentUserKt;

/**
 * Value key made of a source id and a playlist id. Equality and hash use both.
 */
public final class CombinedPeriodId {
    /**
     * Single shared companion, built through the marker constructor with a null marker.
     */
    public static final Companion Companion = new Companion(null);
    private final TrackInfo.Playlist2 playlistId;
    private final TrackInfo.Source2 sourceId;

    public CombinedPeriodId(TrackInfo.Source2 sourceId, TrackInfo.Playlist2 playlistId) {
        this.sourceId = sourceId;
        this.playlistId = playlistId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedPeriodId)) {
            return false;
        }
        CombinedPeriodId combinedPeriodId = (CombinedPeriodId)other;
        // Source ids are compared first; a mismatch returns false without looking at the playlist
        // ids.
        if (!CurrentUserKt.areEqual(this.sourceId, combinedPeriodId.sourceId)) {
            return false;
        }
        return CurrentUserKt.areEqual(this.playlistId, combinedPeriodId.playlistId);
    }

    public final TrackInfo.Playlist2 getPlaylistId() {
        return this.playlistId;
    }

    public final TrackInfo.Source2 getSourceId() {
        return this.sourceId;
    }

    public int hashCode() {
        // Mixes both hashes as 31 × source + playlist, so source hash 2 and playlist hash 5 give
        // 67; int overflow simply wraps.
        return this.sourceId.hashCode() * 31 + this.playlistId.hashCode();
    }

    public String toString() {
        return "CombinedPeriodId(source=" + this.sourceId + ", playlist=" + this.playlistId + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * The argument order is playlist then source, the reverse of the constructor.
         */
        public final CombinedPeriodId create(Object playlistId, Object sourceId) {
            TrackInfo.Source2 sourceId2 = new TrackInfo.Source2(sourceId);
            TrackInfo.Playlist2 playlistId2 = new TrackInfo.Playlist2(playlistId);
            return new CombinedPeriodId(sourceId2, playlistId2);
        }
    }
}
