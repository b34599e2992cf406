/*
 * Keeps one PreparingMediaPeriod per period uid for a single MediaSource, so a period can be
 * created and started early and then reused when the player asks for it. Periods are created
 * lazily by uid, with callbacks that tag each event with that uid for the listener. setTimeline
 * records the latest timeline and, for single-period windows, starts preparing period 0 whenever
 * the previous timeline was missing or had no periods. releasePeriod drops the map entry, so a
 * later request for that uid builds a new period.
 */
package com.bitmovin.player.core.source;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.Allocator;
import unnamed.Logger2;
import unnamed.MediaPeriod;
import unnamed.MediaPeriodId;
import unnamed.MediaSource;
import unnamed.Timeline;
import unnamed.TrackSelection;
import unnamed.UnitObject;

public final class MediaPeriodManager {
    private final MediaSource mediaSource;
    private final MediaPeriodListener listener;
    private final boolean singlePeriodWindow;
    /**
     * Maps period uid to PreparingMediaPeriod; getOrCreatePeriod adds entries and releasePeriod
     * removes them.
     */
    private final Map periods;
    private Timeline timeline;

    public MediaPeriodManager(MediaSource mediaSource, MediaPeriodListener listener, boolean singlePeriodWindow) {
        this.mediaSource = mediaSource;
        this.listener = listener;
        this.singlePeriodWindow = singlePeriodWindow;
        this.periods = new LinkedHashMap();
    }

    private final PreparingMediaPeriod getPeriodAt(int index) {
        Timeline currentTimeline = this.timeline;
        if (currentTimeline != null) {
            Object periodUid = currentTimeline.getUidOfPeriod(index);
            return this.getOrCreatePeriod(periodUid);
        }
        Logger2.logResumeBeforeInvoke("Can not create a period for index, if no timeline is known");
        return null;
    }

    /**
     * Synchronized so that two callers asking for the same uid at once share one period instead of
     * creating two.
     */
    private final synchronized PreparingMediaPeriod getOrCreatePeriod(Object periodUid) {
        Map map = this.periods;
        Object period = map.get(periodUid);
        if (period == null) {
            // The period callbacks are reported to the listener together with the period's uid
            period = MediaPeriodFactoryKt.createPreparingPeriod(this.mediaSource, periodUid, mediaPeriod -> {
                this.listener.onPeriodContinueLoading(periodUid, (MediaPeriod)mediaPeriod);
                return UnitObject.INSTANCE;
            }, () -> {
                this.listener.onContinueLoadingRequested();
                return UnitObject.INSTANCE;
            }, selections -> {
                this.listener.onPeriodTracksSelected(periodUid, (TrackSelection[])selections);
                return UnitObject.INSTANCE;
            });
            map.put(periodUid, period);
        }
        return (PreparingMediaPeriod)period;
    }

    private final synchronized void prepareFirstPeriod() {
        if (this.singlePeriodWindow) {
            // Mask bit 1 makes the helper replace the position with 0, so preparation starts at
            // the window start.
            PreparingMediaPeriod.startPreparingDefault(this.getPeriodAt(0), 0L, 1, null);
        }
    }

    public final void setTimeline(Timeline timeline) {
        Timeline previousTimeline = this.timeline;
        this.timeline = timeline;
        if (previousTimeline == null || previousTimeline.getPeriodCount() == 0) {
            this.prepareFirstPeriod();
        }
    }

    public final synchronized void initializePeriod(MediaPeriodId periodId, Allocator allocator, long startPositionUs) {
        Object periodUid = periodId.periodUid;
        this.getOrCreatePeriod(periodUid).initialize(periodId, allocator, startPositionUs);
    }

    public final PreparingMediaPeriod getPeriod(MediaPeriodId id) {
        Object periodUid = id.periodUid;
        return this.getOrCreatePeriod(periodUid);
    }

    /**
     * The source gets the inner period because that is the object its createPeriod returned; only
     * PreparingMediaPeriod wrappers are removed from the map.
     */
    public final synchronized void releasePeriod(MediaPeriod mediaPeriod) {
        this.mediaSource.releasePeriod(MediaPeriodFactoryKt.unwrapPeriod(mediaPeriod));
        if (mediaPeriod instanceof PreparingMediaPeriod) {
            this.periods.remove(((PreparingMediaPeriod)mediaPeriod).getPeriodId().periodUid);
        }
    }
}
