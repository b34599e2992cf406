/*
 * Tells whether a track selection's chosen format is audio by checking that its sample MIME type
 * begins with audio.
 */
package com.bitmovin.player.core.d0;

import unnamed.StringUtils;
import unnamed.TrackSelectionSnapshot;

public abstract class I {
    private static final boolean b(TrackSelectionSnapshot trackSelection) {
        String mimeType = trackSelection.getSelectedFormat().sampleMimeType;
        // A null MIME type counts as not audio.
        return mimeType != null && StringUtils.startsWith(mimeType, "audio", false);
    }

    public static final boolean a(TrackSelectionSnapshot trackSelection) {
        return b(trackSelection);
    }
}
