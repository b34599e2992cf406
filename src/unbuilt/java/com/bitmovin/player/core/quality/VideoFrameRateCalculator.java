/*
 * Measures the current video frame rate from render timestamps. Each frame the renderer reports
 * through FrameRenderedCallback appends the playback clock time, after entries more than a second
 * older are dropped. getCurrentVideoFrameRate derives frames per second from the entries of the
 * last second. A ReentrantLock guards the shared timestamp list between the render callback and
 * readers.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.media.PlaybackClock;
import com.bitmovin.player.core.renderer.FrameRenderer;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.CollectionsKt;
import unnamed.CompletionCallback;
import unnamed.EmptyList;

public final class VideoFrameRateCalculator implements FrameRateProvider {

    private final FrameRenderer renderer;
    private final PlaybackClock clock;
    /**
     * Stays in ascending order as long as the clock does not go backwards, since new times are
     * only appended.
     */
    private final List timestamps;
    private final ReentrantLock lock;

    public VideoFrameRateCalculator(FrameRenderer renderer, PlaybackClock clock) {
        this.renderer = renderer;
        this.clock = clock;
        this.timestamps = new ArrayList();
        this.lock = new ReentrantLock();
        renderer.addFrameRenderedListener(new FrameRenderedCallback(this));
    }

    private void onFrameRendered() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            long currentTime = this.clock.getCurrentTime();
            // Pruning before appending keeps the list to roughly the last second of frames.
            TimestampUtils.removeWhile(this.timestamps, new StaleTimestampPredicate(currentTime));
            this.timestamps.add(Long.valueOf(currentTime));
        } finally {
            reentrantLock.unlock();
        }
    }

    public static final void notifyFrameRendered(VideoFrameRateCalculator calculator) {
        calculator.onFrameRendered();
    }

    private float computeFrameRate() {
        List list;
        float average;
        // The cutoff lies one second before now and is read before the lock is taken.
        long currentTime = this.clock.getCurrentTime() - 1000L;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            list = EmptyList.INSTANCE;
            if (!this.timestamps.isEmpty()) {
                // Keep only the timestamps rendered within the last second
                boolean found = false;
                // Walks backwards to the newest timestamp older than the cutoff; next() steps past
                // it again, so only the newer entries after it are copied.
                ListIterator listIterator = this.timestamps.listIterator(this.timestamps.size());
                while (listIterator.hasPrevious()) {
                    if (((Number) listIterator.previous()).longValue() < currentTime) {
                        found = true;
                        listIterator.next();
                        int nextIndex = this.timestamps.size() - listIterator.nextIndex();
                        if (nextIndex != 0) {
                            ArrayList arrayList = new ArrayList(nextIndex);
                            while (listIterator.hasNext()) {
                                arrayList.add(listIterator.next());
                            }
                            list = arrayList;
                        }
                        break;
                    }
                }
                // If no entry is older than the cutoff, every stored timestamp is used.
                if (!found) {
                    list = CollectionsKt.toList(this.timestamps);
                }
            }
        } finally {
            reentrantLock.unlock();
        }
        // With fewer than two timestamps no interval exists, so the count itself, 0 or 1, is
        // returned.
        if (list.size() < 2) {
            average = list.size();
        } else {
            // For timestamps 40 apart, the average interval is 40, giving 1/40 × 1000 = 25 frames
            // per second.
            float framesPerMs = 1.0f / TimestampUtils.averageFrameIntervalMs(list);
            average = 1000 * framesPerMs;
        }
        return average;
    }

    @Override
    public void dispose() {
        this.renderer.addFrameRenderedListener((CompletionCallback) null);
    }

    @Override
    public float getCurrentVideoFrameRate() {
        return computeFrameRate();
    }
}
