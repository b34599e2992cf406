package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Throttles active scans of a media route provider: an active scan asked at a time counts for
 * thirty seconds from then; once they are over, the runnable (a new discovery pass) runs again.
 */
public final class DiscoveryTracker {
    public static final long MAX_ACTIVE_SCAN_MILLIS = 30000L;

    public final Object handler = new Handler(Looper.getMainLooper());
    public final Object runnable;
    public long delayMillis;
    public boolean scheduled;
    public long resetTime;

    public DiscoveryTracker(Runnable runnable) {
        this.runnable = runnable;
        this.resetTime = SystemClock.elapsedRealtime();
    }

    /** Counts an active scan asked at requestTime while its thirty seconds last. */
    public void record(long requestTime, boolean activeScan) {
        if (!activeScan || this.resetTime - requestTime >= MAX_ACTIVE_SCAN_MILLIS) {
            return;
        }
        this.delayMillis = Math.max(this.delayMillis, requestTime + MAX_ACTIVE_SCAN_MILLIS - this.resetTime);
        this.scheduled = true;
    }
}
