/*
 * Wraps a ReadingPeriodTracker and passes renderer reads and updates straight to it. It also adds
 * a lookup from a period id to that period's index, within the timeline stored for the id in the
 * inherited mediaPeriodQueueTracker.
 */
package com.bitmovin.player.core.periodtracking;

import com.bitmovin.player.core.renderer.TimelineLookup;

import unnamed.AnalyticsCollectorBase;
import unnamed.PeriodId;
import unnamed.PeriodTimeline;
import unnamed.ReadingPeriodTracker;
import unnamed.SharedDefaults;
import unnamed.TimelinePeriod;

public final class PeriodIndexDecorator extends AnalyticsCollectorBase implements ReadingPeriodTracker {
    private final ReadingPeriodTracker delegate;

    public PeriodIndexDecorator(ReadingPeriodTracker tracker) {
        super(SharedDefaults.SHARED);
        this.delegate = tracker;
    }

    // Looks up the timeline known for the period id and returns the index of its matching period, if any.
    public final Integer getPeriodIndex(PeriodId periodId) {
        // If no timeline is stored for this id, or the timeline has no period matching the id's
        // uid, the method returns null instead of an index.
        PeriodTimeline timeline = (PeriodTimeline) this.mediaPeriodQueueTracker.periodTimelines.get(periodId);
        TimelinePeriod period;
        if (timeline != null && (period = TimelineLookup.getPeriodForObject$default(timeline, periodId.uid, false, 2, null)) != null) {
            return period.index;
        }
        return null;
    }

    @Override // unnamed.ReadingPeriodTracker
    public PeriodId getReadingPeriodIdForRenderer(int i) {
        // The wrapped tracker alone answers for each renderer index; this class keeps no
        // per-renderer state of its own.
        return this.delegate.getReadingPeriodIdForRenderer(i);
    }

    @Override
    @Deprecated
    public void onDrmSessionAcquired(int i, PeriodId periodId) {
    }

    @Override // unnamed.ReadingPeriodTracker
    public void updateReadingPeriodIdForRenderer(int i, PeriodId periodId) {
        this.delegate.updateReadingPeriodIdForRenderer(i, periodId);
    }
}
