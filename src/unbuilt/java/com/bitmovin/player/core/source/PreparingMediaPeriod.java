/*
 * Wraps a source-created MediaPeriod so that preparation can start before the player calls
 * prepare, and so that a later prepare call joins that work instead of repeating it. Most
 * MediaPeriod calls pass straight to the wrapped period. prepare, onPrepared and startPreparing
 * share the prepared, prepareRequested and pendingSeekPositionUs state under one ReentrantLock. A
 * prepare call that arrives while preparation is running stores its position, and onPrepared seeks
 * there once preparation is done. Events reach the owner through the three callbacks, and reach
 * the callers of prepare through the MediaPeriodCallbackForwarder.
 */
package com.bitmovin.player.core.source;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import com.bitmovin.player.core.http.DeferredAllocator;
import unnamed.Allocator;
import unnamed.CompletionCallback;
import unnamed.Consumer2;
import unnamed.LoadingInfo;
import unnamed.MediaPeriod;
import unnamed.MediaPeriodCallback;
import unnamed.MediaPeriodId;
import unnamed.SampleStream;
import unnamed.SeekParameters;
import unnamed.SequenceableLoader;
import unnamed.TrackGroupArray;
import unnamed.TrackSelection;

public final class PreparingMediaPeriod implements MediaPeriod, MediaPeriodCallback, WrappingSource {
    /**
     * Handed to the source when the period is created; initialize plugs in the real allocator
     * later.
     */
    private final DeferredAllocator allocator;
    private MediaPeriodId activeMediaPeriodId;
    private final MediaPeriodId periodId;
    private final Consumer2 preparedCallback;
    private final CompletionCallback continueLoadingCallback;
    private final Consumer2 tracksSelectedCallback;
    private final MediaPeriodCallbackForwarder callbackForwarder;
    /**
     * Position to seek to once preparation finishes; null means no seek is due.
     */
    private Long pendingSeekPositionUs;
    private final ReentrantLock lock;
    private final MediaPeriod wrappedPeriod;
    private boolean prepared;
    /**
     * Set as soon as the wrapped period's prepare has been called, while prepared becomes true
     * only after onPrepared has run.
     */
    private boolean prepareRequested;

    public PreparingMediaPeriod(MediaPeriod wrappedPeriod, DeferredAllocator allocator, MediaPeriodId periodId, Consumer2 preparedCallback, CompletionCallback continueLoadingCallback, Consumer2 tracksSelectedCallback) {
        this.wrappedPeriod = wrappedPeriod;
        this.allocator = allocator;
        this.periodId = periodId;
        this.preparedCallback = preparedCallback;
        this.continueLoadingCallback = continueLoadingCallback;
        this.tracksSelectedCallback = tracksSelectedCallback;
        this.callbackForwarder = new MediaPeriodCallbackForwarder(this);
        this.lock = new ReentrantLock();
    }

    /**
     * Bit 1 of mask discards the given position and uses 0, so mask 1 with 5,000,000 gives 0;
     * without that bit positionUs is kept.
     */
    public static void startPreparingDefault(PreparingMediaPeriod periodWithErrorFilter, long positionUs, int mask, Object marker) {
        if ((mask & 1) != 0) {
            positionUs = 0;
        }
        periodWithErrorFilter.startPreparing(positionUs);
    }

    public final MediaPeriodId getPeriodId() {
        return this.periodId;
    }

    @Override
    public boolean continueLoading(LoadingInfo loadingInfo) {
        return this.wrappedPeriod.continueLoading(loadingInfo);
    }

    @Override
    public void discardBuffer(long positionUs, boolean toKeyframe) {
        this.wrappedPeriod.discardBuffer(positionUs, toKeyframe);
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        return this.wrappedPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public long getBufferStartPositionUs() {
        return this.wrappedPeriod.getBufferStartPositionUs();
    }

    @Override
    public long getBufferedPositionUs() {
        return this.wrappedPeriod.getBufferedPositionUs();
    }

    @Override
    public long getNextLoadPositionUs() {
        return this.wrappedPeriod.getNextLoadPositionUs();
    }

    @Override
    public List getStreamKeys(List list) {
        return Collections.emptyList();
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return this.wrappedPeriod.getTrackGroups();
    }

    @Override
    public boolean isLoading() {
        return this.wrappedPeriod.isLoading();
    }

    @Override
    public void maybeThrowPrepareError() {
        this.wrappedPeriod.maybeThrowPrepareError();
    }

    @Override
    public void onContinueLoadingRequested(SequenceableLoader source) {
        this.continueLoadingRequested((MediaPeriod)source);
    }

    @Override
    public void onPrepared(MediaPeriod mediaPeriod) {
        // All steps run under the lock, so a concurrent prepare waits until the callbacks, the
        // seek and the flag update are finished.
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.preparedCallback.invoke(this.primarySource());
            this.callbackForwarder.onPrepared(mediaPeriod);
            // The seek runs after both callbacks, and the pending position is cleared afterwards
            // so it is applied only once.
            Long pendingSeek = this.pendingSeekPositionUs;
            if (pendingSeek != null) {
                this.seekToUs(pendingSeek);
            }
            this.pendingSeekPositionUs = null;
            this.prepared = true;
        }
        finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public void prepare(MediaPeriodCallback callbackForForwarder, long positionUs) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            Long pendingSeek;
            if (this.prepared) {
                pendingSeek = null;
                this.seekToUs(positionUs);
            } else if (this.prepareRequested) {
                // Preparation is still running, seek once it has finished
                pendingSeek = positionUs;
            } else {
                pendingSeek = null;
                this.startPreparing(positionUs);
            }
            this.pendingSeekPositionUs = pendingSeek;
        }
        finally {
            reentrantLock.unlock();
        }
        // The caller is registered with the forwarder in every case, after the lock has been
        // released.
        this.callbackForwarder.addCallback(callbackForForwarder);
    }

    @Override
    public long readDiscontinuity() {
        return this.wrappedPeriod.readDiscontinuity();
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        this.wrappedPeriod.reevaluateBuffer(positionUs);
    }

    @Override
    public long seekToUs(long positioUs) {
        return this.wrappedPeriod.seekToUs(positioUs);
    }

    @Override
    public long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        long selectedPositionUs = this.primarySource().selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
        this.tracksSelectedCallback.invoke(selections);
        return selectedPositionUs;
    }

    @Override
    public MediaPeriod primarySource() {
        return this.wrappedPeriod;
    }

    @Override
    public MediaPeriod innerSource() {
        return WrappingSource.Unwrapper.unwrap(this);
    }

    /**
     * Runs without the lock. The start offset becomes the pending seek, which onPrepared applies
     * unless a prepare call replaces it first.
     */
    public final void initialize(MediaPeriodId periodId, Allocator allocator, long startOffsetUs) {
        this.activeMediaPeriodId = periodId;
        this.allocator.setAllocator(allocator);
        this.pendingSeekPositionUs = startOffsetUs;
    }

    /**
     * The owner's callback runs before the forwarder passes the request on to its registered
     * callbacks.
     */
    public void continueLoadingRequested(MediaPeriod source) {
        this.continueLoadingCallback.invoke();
        this.callbackForwarder.forwardContinueLoading(source);
    }

    /**
     * Only the first call passes this wrapper to the wrapped period's prepare, so onPrepared and
     * continue-loading requests come back here; later calls return at once and their position is
     * ignored.
     */
    public final void startPreparing(long positionUs) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.prepareRequested) {
                return;
            }
            this.prepareRequested = true;
            this.primarySource().prepare((MediaPeriodCallback)this, positionUs);
        }
        finally {
            reentrantLock.unlock();
        }
    }
}
