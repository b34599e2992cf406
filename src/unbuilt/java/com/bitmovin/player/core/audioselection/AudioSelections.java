/*
 * Picks the quality to report for a selection. When the selection is flagged as auto-selected it
 * yields AudioQualities.AUTO and ignores any stored quality; otherwise it returns the stored
 * quality, which may be null.
 */
package com.bitmovin.player.core.audioselection;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.quality.AudioQualities;

public abstract class AudioSelections {
    public static final AudioQuality resolveQuality(AudioSelection audioSelection) {
        AudioQuality quality;
        AudioSelection it = audioSelection;
        if (it.isQualityAutoSelected()) {
            quality = AudioQualities.AUTO;
        } else {
            quality = it.getQuality();
        }
        return quality;
    }
}
