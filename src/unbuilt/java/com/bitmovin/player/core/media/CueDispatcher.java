/*
 * Keeps timed cues sorted by start time and reports them to one CueListener as the playback
 * position moves. update reports the cues that became active between the previous position and the
 * current one. seek reports every cue that starts inside the skipped range, but only for a forward
 * seek from a known position. Both methods advance lastPosition, and resetPosition sets it back to
 * the -1 sentinel. disable stops reporting but not position tracking.
 */
package com.bitmovin.player.core.media;

import java.util.ArrayList;
import java.util.List;

import unnamed.CueListener;
import unnamed.ListUtils;

public final class CueDispatcher implements Scheduler {
    private boolean disabled;
    private CueListener listener;
    private final List<TimedCue> cues = new ArrayList<>();
    /**
     * -1 means no known position: seek then only records j, and update treats no cue that starts
     * at or after zero as previously active.
     */
    private long lastPosition = -1L;

    public CueListener getListener() {
        return this.listener;
    }

    @Override
    public synchronized void disable() {
        this.disabled = true;
    }

    @Override
    public synchronized void enable() {
        this.disabled = false;
    }

    @Override
    public synchronized void clear() {
        this.cues.clear();
    }

    @Override
    public synchronized void resetPosition() {
        this.lastPosition = -1L;
    }

    @Override
    public synchronized void seek(long j) {
        // Backward seeks, seeks after resetPosition and seeks while disabled only store j. With no
        // cues scheduled, a forward seek returns early without storing j.
        if (!this.disabled && this.lastPosition != -1 && this.lastPosition <= j) {
            if (this.cues.isEmpty()) {
                return;
            }
            // Cues whose start lies in [lastPosition, j] are reported in start order; e.g.
            // lastPosition 1000 and j 5000 fire cues that start at 1000, 3000 and 5000, but not
            // one that starts at 5001.
            for (TimedCue next : (List<TimedCue>) ListUtils.toList(CueListUtils.getCuesBetween(this.cues, this.lastPosition, j))) {
                CueListener listener = getListener();
                if (listener != null) {
                    listener.invoke(next.getStartTime(), next.getData());
                }
            }
            this.lastPosition = j;
            return;
        }
        this.lastPosition = j;
    }

    @Override
    public synchronized void schedule(Object obj, long j, long j2) {
        // Keeping the list sorted matters because getCuesBetween stops at the first cue past the
        // range.
        CueListUtils.addSorted(this.cues, new TimedCue(obj, j, j2));
    }

    @Override
    public void setListener(CueListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void update(long j) {
        if (!this.disabled) {
            // cues that became active since the last position
            ArrayList newlyActive = new ArrayList();
            for (TimedCue timedCue : this.cues) {
                // A cue is newly active when j falls in (start, end] and the previous position did
                // not; e.g. a cue from 1000 to 2000 fires on update(1500) after lastPosition 900,
                // but not again on update(1800).
                if (CueListUtils.isActive(timedCue, j) && !CueListUtils.isActive(timedCue, this.lastPosition)) {
                    newlyActive.add(timedCue);
                }
            }
            for (TimedCue timedCue : (List<TimedCue>) ListUtils.toList(newlyActive)) {
                CueListener listener = getListener();
                if (listener != null) {
                    listener.invoke(timedCue.getStartTime(), timedCue.getData());
                }
            }
        }
        // Stored even while disabled, so re-enabling does not replay cues passed in the meantime.
        this.lastPosition = j;
    }
}
