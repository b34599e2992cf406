/*
 * Immutable value holding an audio track, an optional audio quality and a flag marking that
 * quality as chosen automatically, with value-based equality, hashing and a readable string form.
 */
package com.bitmovin.player.core.audioselection;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import unnamed.CurrentUserKt;
import unnamed.StringFormatter;

public final class AudioSelection {

    private final AudioTrack track;
    private final AudioQuality quality;
    private final boolean qualityAutoSelected;

    public AudioSelection(AudioTrack track, AudioQuality quality, boolean qualityAutoSelected) {
        this.track = track;
        this.quality = quality;
        this.qualityAutoSelected = qualityAutoSelected;
    }

    public final AudioQuality getQuality() {
        return this.quality;
    }

    public final AudioTrack getTrack() {
        return this.track;
    }

    public final boolean isQualityAutoSelected() {
        return this.qualityAutoSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioSelection)) {
            return false;
        }
        AudioSelection that = (AudioSelection) o;
        if (!CurrentUserKt.areEqual(this.track, that.track)) {
            return false;
        }
        if (!CurrentUserKt.areEqual(this.quality, that.quality)) {
            return false;
        }
        return this.qualityAutoSelected == that.qualityAutoSelected;
    }

    @Override
    public int hashCode() {
        // Hashing folds track, quality and flag together with the usual multiplier of 31.
        // track.hashCode() is called directly, so a null track throws here, while a null quality
        // contributes 0. The flag adds 1231 for true and 1237 for false, as Boolean.hashCode does.
        // All three fields also take part in equals, so equal selections hash alike.
        int result = this.track.hashCode();
        return (((result * 31) + (this.quality == null ? 0 : this.quality.hashCode())) * 31) + (this.qualityAutoSelected ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return StringFormatter.appendBoolean(new StringBuilder().append("AudioSelection(track=").append(this.track).append(", quality=").append(this.quality).append(", isQualityAutoSelected="), this.qualityAutoSelected, ')');
    }
}
