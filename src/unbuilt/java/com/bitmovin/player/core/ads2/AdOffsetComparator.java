/*
 * Orders ads by their offset resolved against a stored playback position, with null ads placed
 * first.
 */
package com.bitmovin.player.core.ads2;

import java.util.Comparator;

class AdOffsetComparator implements Comparator<AdItem2> {
    private double offset;

    public AdOffsetComparator(double playbackPosition) {
        this.offset = playbackPosition;
    }

    @Override
    public int compare(AdItem2 o1, AdItem2 o2) {
        if (o1 == null && o2 == null) {
            return 0;
        }
        if (o1 == null) {
            return -1;
        }
        if (o2 == null) {
            return 1;
        }
        // The offset difference is multiplied by 1000 and truncated: offsets 5.0 and 5.0004 give 0
        // and compare equal, while 5.0 against 7.5 gives -2500. Each call also refreshes the ads'
        // cached offsets.
        return (int) ((o1.resolveOffsetValue(this.offset) - o2.resolveOffsetValue(this.offset)) * 1000);
    }

    public void setOffset(double offset) {
        this.offset = offset;
    }

    public double getOffset() {
        return this.offset;
    }
}
