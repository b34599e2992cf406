package com.bitmovin.player.core.source;

import unnamed.ConstructorMarker;
import unnamed.CurrentUserKt;

/**
 * Value key made of a source id and a playlist id. Equality and hash use both.
 */
public final class CombinedPeriodId {
    public static final Companion Companion = new Companion(null);
    private final TrackInfo.PlaylistId playlistId;
    private final TrackInfo.SourceId sourceId;

    public CombinedPeriodId(TrackInfo.SourceId sourceId, TrackInfo.PlaylistId playlistId) {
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
        if (!CurrentUserKt.areEqual(this.sourceId, combinedPeriodId.sourceId)) {
            return false;
        }
        return CurrentUserKt.areEqual(this.playlistId, combinedPeriodId.playlistId);
    }

    public final TrackInfo.PlaylistId getPlaylistId() {
        return this.playlistId;
    }

    public final TrackInfo.SourceId getSourceId() {
        return this.sourceId;
    }

    public int hashCode() {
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
            TrackInfo.SourceId sourceId2 = new TrackInfo.SourceId(sourceId);
            TrackInfo.PlaylistId playlistId2 = new TrackInfo.PlaylistId(playlistId);
            return new CombinedPeriodId(sourceId2, playlistId2);
        }
    }
}
