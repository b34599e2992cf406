/*
 * Watches downstream format changes of a media source and keeps the store's audio and video
 * download qualities in step with them. For each change it turns the period uid into a TrackInfo,
 * looks up the known qualities for that entry in the store state and matches the format id against
 * them. When the match differs from the stored download quality, it dispatches the matching Set
 * command for its source id and then emits the matching SourceEvent with the old and new values.
 * The other load callbacks are empty, and dispose only stops further handling.
 */
package com.bitmovin.player.core.period;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.actions.SourceCommand;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.source.TrackInfo;

import java.io.IOException;

import unnamed.CurrentUserKt;
import unnamed.Format;
import unnamed.LoadEventInfo;
import unnamed.MediaPeriodId;
import unnamed.MediaPeriodKey;
import unnamed.MediaSourceEventListener;

public final class DownloadQualityListener implements Disposable, MediaSourceEventListener {
    private final EventEmitter3 eventEmitter;
    private boolean disposed;
    private final MediaEventSource store;
    private final String sourceId;

    public DownloadQualityListener(String sourceId, MediaEventSource store, EventEmitter3 eventEmitter) {
        sourceId.getClass();
        store.getClass();
        eventEmitter.getClass();
        this.sourceId = sourceId;
        this.store = store;
        this.eventEmitter = eventEmitter;
    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaPeriodKey mediaPeriodId, MediaPeriodId mediaLoadData) {
        // mediaLoadData must be non-null even after dispose, since this check runs before the
        // disposed check.
        mediaLoadData.getClass();
        Format format = mediaLoadData.trackFormat;
        if (this.disposed) {
            return;
        }

        // Stays null when the period id or its uid is missing, and is passed on as null.
        TrackInfo trackInfo = null;
        if (mediaPeriodId != null) {
            Object periodUid = mediaPeriodId.periodUid;
            if (periodUid != null) {
                trackInfo = TrackInfo.TimelineEntryFactory.of(periodUid);
            }
        }

        // Type 1 goes to the audio path and 2 to the video path; any other type is ignored.
        int trackType = mediaLoadData.trackType;
        if (trackType == 1) {
            notifyAudioQualityChanged(trackInfo, format);
        } else if (trackType == 2) {
            notifyVideoQualityChanged(trackInfo, format);
        }
    }

    private final void notifyAudioQualityChanged(TrackInfo trackInfo, Format format) {
        AudioQuality v = (AudioQuality) store.getState().getAudioDownloadQuality().getValue();
        // Audio candidates come from getTracksFor, while the video path uses getFallbackTracksFor.
        Iterable sourceConfigs = TrackLookup.getTracksFor(store.getState(), trackInfo);
        // Stays null when there is no candidate list or no id matches; a non-null stored quality
        // then changes to null and an event is sent.
        AudioQuality updatedQuality = null;
        if (sourceConfigs != null) {
            // A null format gives a null id, which matches a quality whose id is null through
            // equalsOrBothNull.
            String formatId = format != null ? format.id : null;
            for (Object quality : sourceConfigs) {
                if (CurrentUserKt.equalsOrBothNull(((AudioQuality)quality).getId(), formatId)) {
                    updatedQuality = (AudioQuality) quality;
                    break;
                }
            }
        }

        if (!CurrentUserKt.equalsOrBothNull(v, updatedQuality)) {
            // The store is updated before the event is emitted, so listeners reading the state see
            // the new quality.
            this.store.dispatch(new SourceCommand.SetAudioDownloadQuality(this.sourceId, updatedQuality));
            this.eventEmitter.emit(new SourceEvent.AudioDownloadQualityChanged(v, updatedQuality));
        }
    }

    private final void notifyVideoQualityChanged(TrackInfo trackInfo, Format format) {
        VideoQuality v = (VideoQuality) store.getState().getVideoDownloadQuality().getValue();
        Iterable sourceConfigs = TrackLookup.getFallbackTracksFor(store.getState(), trackInfo);
        // Matched the same way as audio; no match likewise sets the video download quality to
        // null.
        VideoQuality updatedQuality = null;
        if (sourceConfigs != null) {
            String formatId = format != null ? format.id : null;
            for (Object quality : sourceConfigs) {
                if (CurrentUserKt.equalsOrBothNull(((VideoQuality)quality).getId(), formatId)) {
                    updatedQuality = (VideoQuality) quality;
                    break;
                }
            }
        }

        if (!CurrentUserKt.equalsOrBothNull(v, updatedQuality)) {
            this.store.dispatch(new SourceCommand.SetVideoDownloadQuality(this.sourceId, updatedQuality));
            this.eventEmitter.emit(new SourceEvent.VideoDownloadQualityChanged(v, updatedQuality));
        }
    }

    @Override
    public void onLoadStarted(int windowIndex, MediaPeriodKey mediaPeriodId, LoadEventInfo loadEventInfo, MediaPeriodId mediaLoadData) {
    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaPeriodKey mediaPeriodId, LoadEventInfo loadEventInfo, MediaPeriodId mediaLoadData) {
    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaPeriodKey mediaPeriodId, LoadEventInfo loadEventInfo, MediaPeriodId mediaLoadData) {
    }

    @Override
    public void onLoadError(int windowIndex, MediaPeriodKey mediaPeriodId, LoadEventInfo loadEventInfo, MediaPeriodId mediaLoadData, IOException error, boolean wasCanceled) {
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaPeriodKey mediaPeriodId, MediaPeriodId mediaLoadData) {
    }

    @Override
    public void dispose() {
        // Later format changes return early.
        this.disposed = true;
    }
}
