/*
 * Pairs a period uid with an optional manifest period id as a value object. Two holders are equal
 * when both fields match under tq3.h. The hash is the uid hash times 31 plus the id hash, with a
 * null id counting as 0.
 */
package com.bitmovin.player.core.period;

import com.bitmovin.player.core.source.TrackInfo;

import unnamed.tq3;

final class PeriodHolder {

    private final TrackInfo periodUid;
    private final String manifestPeriodId;

    public PeriodHolder(TrackInfo periodUid, String manifestPeriodId) {
        this.periodUid = periodUid;
        this.manifestPeriodId = manifestPeriodId;
    }

    public final String getManifestPeriodId() {
        return this.manifestPeriodId;
    }

    public final TrackInfo getPeriodUid() {
        return this.periodUid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PeriodHolder)) {
            return false;
        } else {
            PeriodHolder otherHolder = (PeriodHolder) other;
            if (!tq3.h(this.periodUid, otherHolder.periodUid)) {
                return false;
            } else if (!tq3.h(this.manifestPeriodId, otherHolder.manifestPeriodId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // periodUid is dereferenced here, so hashing a holder with a null uid throws
        // NullPointerException.
        int uidHash = this.periodUid.hashCode();
        String periodId = this.manifestPeriodId;
        int periodIdHash = 0;
        if (periodId != null) {
            periodIdHash = periodId.hashCode();
        }

        // Example: uid hash 2 and id hash 5 give 2*31+5 = 67.
        return uidHash * 31 + periodIdHash;
    }

    @Override
    public String toString() {
        return "PeriodHolder(uid=" + this.periodUid + ", manifestPeriodId=" + this.manifestPeriodId + ')';
    }
}
