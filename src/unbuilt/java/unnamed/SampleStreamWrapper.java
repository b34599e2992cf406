/*
 * Sample reader for one embedded track of a parent chunk stream. Reads and skips go through the
 * shared SampleBuffer. Both give nothing while the parent has a reset pending, and neither moves
 * past the first sample of a canceled media chunk for this track. The downstream format change is
 * reported at most once, before the first read or the first nonzero skip.
 */
package unnamed;

public final class SampleStreamWrapper implements SampleReader {
    public final ChunkStream parent;
    public final ChunkStream source;
    public final SampleBuffer sampleQueue;
    public final int trackIndex;
    public boolean notifiedFormat;

    public SampleStreamWrapper(ChunkStream parent, ChunkStream source, SampleBuffer sampleQueue, int index) {
        this.parent = parent;
        this.source = source;
        this.sampleQueue = sampleQueue;
        this.trackIndex = index;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final boolean isReady() {
        // Not ready while a reset is pending, even if samples are buffered.
        return !this.parent.isPendingReset() && this.sampleQueue.isReady(this.parent.loadingFinished);
    }

    @Override
    public final int skipData(long positionUs) {
        int skipCount = 0;
        if (!this.parent.isPendingReset()) {
            boolean loadingFinished = this.parent.loadingFinished;
            skipCount = this.sampleQueue.getSkipCount(positionUs, loadingFinished);
            BufferedChunk mediaChunk = this.parent.canceledMediaChunk;
            if (mediaChunk != null) {
                // Caps the skip at the canceled chunk's boundary: a requested skip of 5, boundary
                // index 12 and read index 9 gives min(5, 3) = 3.
                skipCount = Math.min(skipCount, mediaChunk.getFirstSampleIndex(this.trackIndex + 1) - this.sampleQueue.getReadIndex());
            }
            this.sampleQueue.skip(skipCount);
            if (skipCount > 0) {
                notifyDownstreamFormat();
            }
        }
        return skipCount;
    }

    public final void notifyDownstreamFormat() {
        // notifiedFormat ensures the format event fires only once for this wrapper.
        if (!this.notifiedFormat) {
            EventDispatcher dispatcher = this.parent.mediaSourceEventDispatcher;
            int[] trackTypes = this.parent.embeddedTrackTypes;
            int index = this.trackIndex;
            // The format event uses this track's type and format, and the parent's last seek
            // position.
            dispatcher.downstreamFormatChanged(trackTypes[index], this.parent.embeddedTrackFormats[index], 0, null, this.parent.lastSeekPositionUs);
            this.notifiedFormat = true;
        }
    }

    @Override
    public final int readData(FormatSlot format, InputBuffer buffer, int readFlags) {
        if (!this.parent.isPendingReset()) {
            BufferedChunk mediaChunk = this.parent.canceledMediaChunk;
            // Reading is allowed only while the read index is still before the canceled chunk's
            // first sample for this track, or when no chunk was canceled.
            if (mediaChunk == null || mediaChunk.getFirstSampleIndex(this.trackIndex + 1) > this.sampleQueue.getReadIndex()) {
                notifyDownstreamFormat();
                return this.sampleQueue.read(format, buffer, readFlags, this.parent.loadingFinished);
            }
        }
        // -3 is returned, without touching the queue, while a reset is pending or once the
        // boundary is reached.
        return -3;
    }
}
