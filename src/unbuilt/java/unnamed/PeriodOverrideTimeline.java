/*
 * Forwarding timeline whose constructor fixes a mode that changes window or period results. In
 * mode 1 it stores a MediaEntry, puts it into every window returned, and copies the window tag
 * from that entry's config. In mode 0 it keeps a spare TimelinePeriod in the same field. For a
 * live window, each period is rebuilt from its own fields with AdState.NONE and a true final flag;
 * otherwise the period is marked as a placeholder.
 */
package unnamed;

public final class PeriodOverrideTimeline extends ForwardingMediaTimeline {


    public final int mode;
    public final Object window;

    @Override
    public TimelinePeriod getWindow(int windowIndex, TimelinePeriod window, long defaultPositionProjectionUs) {
        switch (mode){
            case 1:
                super.getWindow(windowIndex, window, defaultPositionProjectionUs);
                // Overwrites whatever entry the wrapped timeline put into the window.
                window.mediaEntry = (MediaEntry) this.window;
                MediaEntryConfig mediaItem = window.mediaEntry.config;
                // The tag becomes null when the stored entry has no config.
                window.tag = mediaItem != null ? mediaItem.tag : null;
                return window;
            default:
                return super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        }

    }

    @Override
    public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        switch (mode){
            case 0:


                PeriodInfo superPeriod = super.getPeriod(periodIndex, period, setIds);
                // The window field is reused as scratch storage to look up whether this period's
                // window is live.
                if (getWindow(superPeriod.windowIndex, (TimelinePeriod) window).isLive()) {
                    superPeriod.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, AdState.NONE, true);
                    return superPeriod;
                }
                // Periods of windows that are not live are returned as placeholders.
                superPeriod.placeholder = true;
                return superPeriod;

            default:
                return super.getPeriod(periodIndex, period, setIds);
        }
    }


    public PeriodOverrideTimeline(MediaTimeline timeline) {
        super(timeline);
        mode = 0;
        // The Object field holds a TimelinePeriod here, which getPeriod casts back when querying
        // windows.
        window = new TimelinePeriod();
    }

    public PeriodOverrideTimeline(MediaTimeline timeline, MediaEntry  window) {
        super(timeline);
        mode = 1;
        this.window = window;
    }
}
