/*
 * Wraps a MediaSource so that each timeline it reports is transformed, and so that its periods are
 * served through a MediaPeriodManager that may already have started preparing them. prepareSource
 * registers an internal caller with the wrapped source. Each refresh then flows through the
 * transform, into the manager, to the listener and finally to the player's caller. Period creation
 * and release go to the manager, while event listeners, enable and disable pass straight to the
 * wrapped source.
 */
package com.bitmovin.player.core.source;

import android.os.Handler;

import unnamed.Allocator;
import unnamed.Consumer2;
import unnamed.CurrentUserKt;
import unnamed.DrmEventListener;
import unnamed.MediaItem;
import unnamed.MediaPeriod;
import unnamed.MediaPeriodId;
import unnamed.MediaSource;
import unnamed.MediaSourceCaller;
import unnamed.MediaSourceEventListener;
import unnamed.PlayerId;
import unnamed.Timeline;
import unnamed.TransferListener;

public final class WrappedMediaSource implements MediaSource {
    private final MediaSource mediaSource;
    /**
     * Set by prepareSource and reused by releaseSource, which must release with the same caller
     * the wrapped source was prepared with.
     */
    private MediaSourceCaller internalCaller;
    private final MediaPeriodManager periodManager;
    private final MediaPeriodListener sourceListener;
    private final Consumer2 timelineTransform;

    public WrappedMediaSource(MediaSource mediaSource, MediaPeriodManager periodManager, MediaPeriodListener sourceListener, Consumer2 timelineTransform) {
        this.mediaSource = mediaSource;
        this.periodManager = periodManager;
        this.sourceListener = sourceListener;
        this.timelineTransform = timelineTransform;
    }

    /**
     * The manager gets the new timeline before anyone is notified, so period 0 may already be
     * preparing when the caller sees the refresh. Both the listener and the caller receive this
     * wrapper as the source.
     */
    private final void handleSourceInfoRefreshed(MediaSourceCaller caller, MediaSource source, Timeline timeline) {
        Timeline transformedTimeline = this.transformTimeline(timeline);
        this.periodManager.setTimeline(transformedTimeline);
        this.sourceListener.onSourceInfoRefreshed(this, transformedTimeline);
        caller.onSourceInfoRefreshed(this, transformedTimeline);
    }

    @Override
    public void addDrmEventListener(Handler handler, DrmEventListener eventListener) {
        this.mediaSource.addDrmEventListener(handler, eventListener);
    }

    @Override
    public void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
        this.mediaSource.addEventListener(handler, eventListener);
    }

    /**
     * Together with the empty updateMediaItem, this refuses media item updates.
     */
    public boolean canUpdateMediaItem(MediaItem mediaItem) {
        return false;
    }

    @Override
    public void disable(MediaSourceCaller caller) {
        this.mediaSource.disable(caller);
    }

    @Override
    public void enable(MediaSourceCaller caller) {
        this.mediaSource.enable(caller);
    }

    @Override
    public Timeline getInitialTimeline() {
        Timeline initialTimeline = this.mediaSource.getInitialTimeline();
        // A missing initial timeline stays null instead of being passed to the transform.
        return initialTimeline != null ? this.transformTimeline(initialTimeline) : null;
    }

    @Override
    public MediaItem getMediaItem() {
        return this.mediaSource.getMediaItem();
    }

    @Override
    public boolean isSingleWindow() {
        // Reported as single-window regardless of the wrapped source.
        return true;
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
        this.mediaSource.maybeThrowSourceInfoRefreshError();
    }

    @Override
    public void prepareSource(MediaSourceCaller caller, TransferListener transferListener, PlayerId playerId) {
        // Timeline updates of the wrapped source are transformed before they reach the caller
        this.internalCaller = (source, timeline) -> this.handleSourceInfoRefreshed(caller, source, timeline);
        this.mediaSource.prepareSource(this.internalCaller, transferListener, playerId);
        this.sourceListener.onSourceAdded(this);
    }

    @Deprecated
    public void prepareSource(MediaSourceCaller caller, TransferListener transferListener) {
        // The older overload prepares with PlayerId.DEFAULT.
        prepareSource(caller, transferListener, PlayerId.DEFAULT);
    }

    @Override
    public PreparingMediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        this.periodManager.initializePeriod(id, allocator, startPositionUs);
        return this.periodManager.getPeriod(id);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        this.periodManager.releasePeriod(mediaPeriod);
    }

    @Override
    public void releaseSource(MediaSourceCaller caller) {
        MediaSource source = this.mediaSource;
        MediaSourceCaller registeredCaller = this.internalCaller;
        // Releasing before prepareSource has run reaches this branch and throws instead of
        // releasing.
        if (registeredCaller == null) {
            CurrentUserKt.throwUninitializedProperty("internalCaller");
            throw null;
        }
        source.releaseSource(registeredCaller);
        this.sourceListener.onSourceReleased(this);
    }

    @Override
    public void removeDrmEventListener(DrmEventListener eventListener) {
        this.mediaSource.removeDrmEventListener(eventListener);
    }

    @Override
    public void removeEventListener(MediaSourceEventListener eventListener) {
        this.mediaSource.removeEventListener(eventListener);
    }

    @Override
    public void updateMediaItem(MediaItem mediaItem) {
    }

    private final Timeline transformTimeline(Timeline timeline) {
        // The transform's result is cast to Timeline, and that result is what the manager, the
        // listener and the caller see.
        return (Timeline)this.timelineTransform.invoke(timeline);
    }
}
