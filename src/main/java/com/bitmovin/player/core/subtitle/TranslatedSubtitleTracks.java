/*
 * Holds a pair of subtitle track lists, one side-loaded and one taken from the manifest, as a
 * value whose equality, hash code and text form all depend on both lists.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import java.util.List;

import unnamed.CurrentUserKt;

public final class TranslatedSubtitleTracks {
    private final List<SubtitleTrack> sideLoadedSubtitleTracks;
    private final List<SubtitleTrack> manifestSubtitleTracks;

    public TranslatedSubtitleTracks(List<SubtitleTrack> sideLoadedSubtitleTracks, List<SubtitleTrack> manifestSubtitleTracks) {
        this.sideLoadedSubtitleTracks = sideLoadedSubtitleTracks;
        this.manifestSubtitleTracks = manifestSubtitleTracks;
    }

    public final List<SubtitleTrack> getSideLoadedSubtitleTracks() {
        return this.sideLoadedSubtitleTracks;
    }

    public final List<SubtitleTrack> getManifestSubtitleTracks() {
        return this.manifestSubtitleTracks;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranslatedSubtitleTracks)) {
            return false;
        }
        TranslatedSubtitleTracks translatedSubtitleTracks = (TranslatedSubtitleTracks) other;
        // Compares each list through a helper that also treats two null references as equal, so
        // the result rests on list equality alone.
        if (!CurrentUserKt.equalsOrBothNull(this.sideLoadedSubtitleTracks, translatedSubtitleTracks.sideLoadedSubtitleTracks)) {
            return false;
        }
        if (!CurrentUserKt.equalsOrBothNull(this.manifestSubtitleTracks, translatedSubtitleTracks.manifestSubtitleTracks)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two list hashes as side-loaded hash times 31 plus manifest hash; for
        // example, hashes 2 and 5 give 67.
        int result = this.sideLoadedSubtitleTracks.hashCode();
        return (result * 31) + this.manifestSubtitleTracks.hashCode();
    }

    public String toString() {
        return "TranslatedSubtitleTracks(sideLoadedSubtitleTracks=" + this.sideLoadedSubtitleTracks + ", manifestSubtitleTracks=" + this.manifestSubtitleTracks + ')';
    }
}
