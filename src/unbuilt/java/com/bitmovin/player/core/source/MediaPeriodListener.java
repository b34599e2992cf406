/*
 * Receives events from the source wrappers. MediaPeriodManager reports period preparation,
 * continue-loading requests and track selections, each with its period uid, and WrappedMediaSource
 * reports when a source is added, refreshed or released.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.Disposable;

import java.util.List;

import unnamed.MediaPeriod;
import unnamed.MediaSource;
import unnamed.Timeline;
import unnamed.TrackSelection;

public interface MediaPeriodListener extends Disposable {
    /**
     * Called from the period's prepared callback, with the wrapped period.
     */
    public void onPeriodContinueLoading(Object periodUid, MediaPeriod mediaPeriod);

    public void onPeriodTracksSelected(Object periodUid, TrackSelection[] selections);

    public void onContinueLoadingRequested();

    public void onSourceAdded(MediaSource source);

    public void onSourceInfoRefreshed(MediaSource source, Timeline timeline);

    public void onSourceReleased(MediaSource source);

    public void onStreamKeysChanged(List streamKeys);
}
