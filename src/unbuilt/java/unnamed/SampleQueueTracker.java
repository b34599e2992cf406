/*
 * Tracks frame timing state with a ring buffer of longs, bounded queues of timelines and
 * timestamps, a current and last timeline, and a seek time. reset empties the ring buffer,
 * restores the seek time and cuts both queues down to their final popped entry.
 */
package unnamed;

public final class SampleQueueTracker {
    public TimelineState currentTimeline;
    public final FrameListener listener;
    public TimelineState lastTimeline;
    public long lastUpdateTimeMs;
    public final VideoFrameTimer mediaSourceList;
    public final TimeSpan owner;
    public final LongRingBuffer ringBuffer;
    public long seekTimeUs;
    public final BoundedQueue timelines;
    public final BoundedQueue timestamps;

    public SampleQueueTracker(VideoFrameTimer mediaSourceList, FrameListener listener) {
        this.mediaSourceList = mediaSourceList;
        this.listener = listener;
        this.owner = new TimeSpan();
        this.timelines = new BoundedQueue(7, false);
        this.timestamps = new BoundedQueue(7, false);
        LongRingBuffer obj = new LongRingBuffer();
        // capacity is kept a power of two so that the mask can wrap indices
        int i = 16;
        // 16 is a power of two, so this branch is skipped, capacity stays 16 and mask becomes 15.
        if (Integer.bitCount(16) != 1) {
            i = Integer.highestOneBit(15) << 1;
        }
        obj.head = 0;
        obj.size = 0;
        obj.elements = new long[i];
        obj.mask = i - 1;
        this.ringBuffer = obj;
        this.currentTimeline = TimelineState.EMPTY;
        // -9223372036854775807 is Long.MIN_VALUE + 1; it is the initial seek time and reset
        // restores it.
        this.seekTimeUs = -9223372036854775807L;
    }

    public final void reset() {
        LongRingBuffer ringBuffer = this.ringBuffer;
        // The buffer is emptied by zeroing head and size; its array is kept.
        ringBuffer.head = 0;
        ringBuffer.size = 0;
        this.seekTimeUs = -9223372036854775807L;
        BoundedQueue boundedQueue = this.timestamps;
        if (boundedQueue.size() > 0) {
            Checks.checkArgument(boundedQueue.size() > 0);
            while (boundedQueue.size() > 1) {
                boundedQueue.pop();
            }
            // The one remaining timestamp is popped and re-added with 0L as the second argument;
            // getClass() throws if it was null.
            Object pop = boundedQueue.pop();
            pop.getClass();
            boundedQueue.add((Long) pop, 0L);
        }
        TimelineState timeline = this.lastTimeline;
        BoundedQueue boundedQueue2 = this.timelines;
        // With no lastTimeline, the final queued timeline becomes lastTimeline and the queue ends
        // empty; otherwise the queue is just cleared.
        if (timeline == null) {
            if (boundedQueue2.size() > 0) {
                Checks.checkArgument(boundedQueue2.size() > 0);
                while (boundedQueue2.size() > 1) {
                    boundedQueue2.pop();
                }
                Object pop2 = boundedQueue2.pop();
                pop2.getClass();
                this.lastTimeline = (TimelineState) pop2;
                return;
            }
            return;
        }
        boundedQueue2.clear();
    }
}
