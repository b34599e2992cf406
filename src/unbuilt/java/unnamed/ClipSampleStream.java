/*
 * Serves one in-memory sample held by a ClipMediaPeriod, tracking sampleState: 0 before the format
 * is handed out, 1 once it has been, and 2 once the sample is consumed or skipped. The first read
 * or skip reports the format once through the owner's event dispatcher.
 */
package unnamed;

public final class ClipSampleStream implements SampleStream {
    public final ClipMediaPeriod owner;
    public int sampleState;
    public boolean formatSent;

    public ClipSampleStream(ClipMediaPeriod clipMediaPeriod) {
        this.owner = clipMediaPeriod;
    }

    public final void notifyLoadStarted() {
        if (!this.formatSent) {
            ClipMediaPeriod clipMediaPeriod = this.owner;
            clipMediaPeriod.eventDispatcher.notifyFormatChanged(MimeTypeUtil.trackTypeOf(clipMediaPeriod.format.mimeType), clipMediaPeriod.format, 0, null, 0L);
            this.formatSent = true;
        }
    }

    @Override
    public final boolean isReady() {
        return this.owner.loadingFinished;
    }

    @Override
    public final void maybeThrowError() {
        ClipMediaPeriod clipMediaPeriod = this.owner;
        if (!clipMediaPeriod.errorsIgnored) {
            clipMediaPeriod.loader.maybeThrowError();
        }
    }

    @Override
    public final int readData(FieldSchemaHolder formatHolder, DecoderInputBuffer buffer, int flags) {
        notifyLoadStarted();
        ClipMediaPeriod clipMediaPeriod = this.owner;
        boolean finished = clipMediaPeriod.loadingFinished;
        // A finished load with no sample data goes straight to state 2.
        if (finished && clipMediaPeriod.sampleData == null) {
            this.sampleState = 2;
        }
        int state = this.sampleState;
        // In state 2 the buffer only gets flag 4 and no bytes.
        if (state == 2) {
            buffer.addFlag(4);
            return -4;
        } else if ((flags & 2) != 0 || state == 0) {
            formatHolder.format = clipMediaPeriod.format;
            this.sampleState = 1;
            return -5;
        } else if (!finished) {
            // The format is out but loading is still running, so there is no sample yet.
            return -3;
        } else {
            clipMediaPeriod.sampleData.getClass();
            buffer.addFlag(1);
            buffer.timeUs = 0L;
            // With flag bit 4 set, only the buffer flags and time are filled and no bytes are
            // copied.
            if ((flags & 4) == 0) {
                buffer.ensureSpaceForWrite(clipMediaPeriod.sampleSize);
                buffer.data.put(clipMediaPeriod.sampleData, 0, clipMediaPeriod.sampleSize);
            }
            // With flag bit 1 set the state stays 1, so the same sample can be read again;
            // otherwise the next read hits state 2.
            if ((flags & 1) == 0) {
                this.sampleState = 2;
            }
            return -4;
        }
    }

    @Override
    public final int skipData(long timeUs) {
        notifyLoadStarted();
        // A time of 0 or less, or an already consumed sample, skips nothing; any later time
        // consumes the one sample and returns 1.
        if (timeUs <= 0 || this.sampleState == 2) {
            return 0;
        }
        this.sampleState = 2;
        return 1;
    }
}
