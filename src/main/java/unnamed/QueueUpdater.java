package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsCollector;

/** A player's media period queue, as far as it hands the queue on to its analytics collector (TaskRunnable kind 12). */
public final class QueueUpdater {
    public final AnalyticsCollector queue;

    public QueueUpdater(AnalyticsCollector queue) {
        this.queue = queue;
    }
}
