/*
 * Wraps a timeline, lets the wrapped one fill each requested period or window, then marks that
 * same object as a placeholder before returning it.
 */
package unnamed;

public final class PlaceholderTimeline extends DelegatingTimeline {
    public PlaceholderTimeline(TimelineBase timeline) {
        super(timeline);
    }

    @Override
    public final PeriodInfo getPeriod(int i, PeriodInfo period, boolean z) {
        super.getPeriod(i, period, z);
        period.isPlaceholder = true;
        return period;
    }

    @Override
    public final WindowInfo getWindow(int i, WindowInfo window, long j) {
        super.getWindow(i, window, j);
        window.isPlaceholder = true;
        return window;
    }
}
