/*
 * DASH media source that adds three behaviours on top of td1. Manifest load errors matched by
 * LoadErrors.hasAnyCause get ag4.l through ManifestCallback. UTC timing can be replaced by a
 * timestamp supplied through UtcInjectionState. Timelines are rewrapped as DashTimeline so the
 * default start position can be limited. On a loaded manifest, injectUtcTiming swaps in a marker
 * UTC timing element, and resolveUtcTimingElement later recognizes that marker and resolves it
 * from the injection state instead of handing it to td1.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.player.core.errors2.LoadErrors;
import com.bitmovin.player.core.http.MutableLoadTask;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import unnamed.ag4;
import unnamed.c50;
import unnamed.ed1;
import unnamed.f06;
import unnamed.fs4;
import unnamed.h12;
import unnamed.hs9;
import unnamed.id1;
import unnamed.kd1;
import unnamed.kd8;
import unnamed.l12;
import unnamed.nd1;
import unnamed.nt5;
import unnamed.nu0;
import unnamed.nv4;
import unnamed.ot5;
import unnamed.ox7;
import unnamed.qd1;
import unnamed.qf4;
import unnamed.sd1;
import unnamed.td1;
import unnamed.tv4;
import unnamed.u11;
import unnamed.vf4;
import unnamed.vr4;
import unnamed.wb;
import unnamed.we1;
import unnamed.xf4;
import unnamed.yc8;

public class DashMediaSource extends td1 {

    /**
     * Copied into every DashTimeline built in refreshSourceInfo; set once in the constructor.
     */
    private boolean timelineEnabled;
    /**
     * Null leaves UTC timing to td1; the factory sets it right after construction.
     */
    private UtcInjectionState utcInjectionState;

    /**
     * Timeline whose default start position handling switches through setEnabled: enabled defers
     * to qd1, disabled applies the limited projection below.
     */
    public class DashTimeline extends qd1 {

        private boolean enabled = true;

        public DashTimeline(
                long presentationStartTimeMs,
                long windowStartTimeMs,
                long elapsedRealtimeEpochOffsetMs,
                int firstPeriodId,
                long offsetInFirstPeriodUs,
                long windowDurationUs,
                long windowDefaultStartPositionUs,
                id1 manifest,
                vr4 mediaItem
        ) {
            // When manifest.d is set the media item's c value is passed as the last argument;
            // otherwise null is passed.
            super(
                    presentationStartTimeMs,
                    windowStartTimeMs,
                    elapsedRealtimeEpochOffsetMs,
                    firstPeriodId,
                    offsetInFirstPeriodUs,
                    windowDurationUs,
                    windowDefaultStartPositionUs,
                    manifest,
                    mediaItem,
                    manifest.d ? mediaItem.c : null
            );
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * Rebuilds a DashTimeline from any qd1's fields for refreshSourceInfo; the copy starts
         * enabled until setEnabled is called.
         */
        public DashTimeline(qd1 baseTimeline) {
            this(
                    baseTimeline.presentationStartTimeMs,
                    baseTimeline.windowStartTimeMs,
                    baseTimeline.elapsedRealtimeEpochOffsetMs,
                    baseTimeline.firstPeriodId,
                    baseTimeline.offsetInFirstPeriodUs,
                    baseTimeline.windowDurationUs,
                    baseTimeline.windowDefaultStartPositionUs,
                    baseTimeline.manifest,
                    baseTimeline.mediaItem
            );
        }

        @Override
        public long getAdjustedWindowDefaultStartPositionUs(long defaultPositionProjectionUs) {
            if (enabled) {
                // Pass down unmodified defaultPositionProjectionUs
                return super.getAdjustedWindowDefaultStartPositionUs(defaultPositionProjectionUs);
            }

            // adjustment limited defaultPositionProjectionUs
            long currentWindowDefaultStartPositionUs = this.windowDefaultStartPositionUs;
            // A positive projection is added only when manifest.d is set, and a sum past the
            // window duration returns the constant instead of a position. Example: start 10000000,
            // projection 5000000 and duration 12000000 give 15000000, which exceeds the duration,
            // so the constant is returned. With projection 0 or manifest.d clear, the stored start
            // is returned unchanged.
            if (this.manifest.d && defaultPositionProjectionUs > 0) {
                currentWindowDefaultStartPositionUs += defaultPositionProjectionUs;
                if (currentWindowDefaultStartPositionUs > this.windowDurationUs) {
                    return -9223372036854775807L;
                }
            }
            return currentWindowDefaultStartPositionUs;
        }
    }

    /**
     * Extends the media3 DASH factory with the enable flag, a manifest notify interval of 5000 by
     * default, the UTC injection state and an optional base URL exclusion list; the setters only
     * affect sources created afterwards.
     */
    public static final class DashMediaSourceFactory extends androidx.media3.exoplayer.dash.DashMediaSource.Factory {
        private DashMediaSource.UtcInjectionState injectionState;
        private boolean enabled = true;
        private int notifyManifestIntervalMs = 5000;
        private c50 baseUrlExclusionList = null;

        public DashMediaSourceFactory(ed1 chunkSourceFactory, we1 manifestDataSourceFactory) {
            super(chunkSourceFactory, manifestDataSourceFactory);
        }

        @Override
        public td1 createMediaSource(vr4 mediaItem) {
            // The media item's b field must be set; its e list supplies the stream keys.
            Objects.requireNonNull(mediaItem.b);
            // Without a configured parser a new kd1 is used; non-empty stream keys wrap it in hs9
            // together with the keys, while an empty list leaves it unwrapped.
            nt5 dashManifestParser = this.manifestParser != null ? this.manifestParser : new kd1();
            List streamKeys = mediaItem.b.e;
            nt5 manifestParser = !streamKeys.isEmpty() ? new hs9(19, dashManifestParser, streamKeys, false) : dashManifestParser;
            //noinspection ConstantConditions
            DashMediaSource mediaSource = new DashMediaSource(mediaItem, null, this.manifestDataSourceFactory, manifestParser, this.chunkSourceFactory, this.compositeSequenceableLoaderFactory, null, this.drmSessionManagerProvider.get(mediaItem), this.loadErrorHandlingPolicy, this.fallbackTargetLiveOffsetMs, this.notifyManifestIntervalMs, this.enabled, this.minLiveStartPositionUs);
            // The injection state may be null, which leaves UTC handling to td1.
            mediaSource.setUtcInjectionState(this.injectionState);
            // Only a non-null list replaces the source's baseUrlExclusionList; otherwise the
            // source keeps whatever td1 set.
            if (this.baseUrlExclusionList != null) {
                DashMediaSource.applyBaseUrlExclusionList(mediaSource, this.baseUrlExclusionList);
            }
            return mediaSource;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setBaseUrlExclusionList(c50 baseUrlExclusionList) {
            this.baseUrlExclusionList = baseUrlExclusionList;
        }

        public void setNotifyManifestIntervalMs(int notifyManifestIntervalMs) {
            this.notifyManifestIntervalMs = notifyManifestIntervalMs;
        }

        public void setUtcInjectionState(DashMediaSource.UtcInjectionState injectionState) {
            this.injectionState = injectionState;
        }
    }

    /**
     * Manifest loader callback applying the same LoadErrors.hasAnyCause rule as
     * ErrorTolerantChunkStream; startLoadingManifest installs it.
     */
    public class ManifestCallback extends sd1 {
        public ManifestCallback() {
            super(DashMediaSource.this);
        }

        @Override
        public vf4 onLoadError(ot5 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
            if (LoadErrors.hasAnyCause(error)) {
                return ag4.l;
            } else {
                return super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
            }
        }

        @Override
        public vf4 onLoadError(xf4 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
            // The generic overload casts to ot5 and reuses the rule above.
            return onLoadError((ot5) loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }
    }

    /**
     * isInjectionDisabled decides whether the manifest is rewritten; getUtcTimestamp supplies the
     * time in both modes.
     */
    public interface UtcInjectionState {
        boolean isInjectionDisabled();

        long getUtcTimestamp();
    }

    /**
     * The ignored argument, notifyManifestIntervalMs and enabled are not passed to td1; the flag
     * is kept for refreshSourceInfo and the interval goes through setNotifyIntervalMs.
     */
    public DashMediaSource(
            vr4 mediaItem,
            id1 manifest,
            we1 manifestDataSourceFactory,
            nt5 manifestParser,
            ed1 chunkSourceFactory,
            u11 compositeSequenceableLoaderFactory,
            nu0 ignored,
            l12 drmSessionManager,
            qf4 loadErrorHandlingPolicy,
            long fallbackTargetLiveOffsetMs,
            int notifyManifestIntervalMs,
            boolean enabled,
            long minLiveStartPositionUs
    ) {
        super(
                mediaItem,
                manifest,
                manifestDataSourceFactory,
                manifestParser,
                chunkSourceFactory,
                compositeSequenceableLoaderFactory,
                drmSessionManager,
                loadErrorHandlingPolicy,
                fallbackTargetLiveOffsetMs,
                minLiveStartPositionUs
        );
        timelineEnabled = enabled;
        setNotifyIntervalMs(notifyManifestIntervalMs);
    }

    /**
     * Static so the factory can write the source's baseUrlExclusionList field; it returns the list
     * it was given.
     */
    public static c50 applyBaseUrlExclusionList(DashMediaSource dashMediaSource, c50 baseUrlExclusionList) {
        dashMediaSource.baseUrlExclusionList = baseUrlExclusionList;
        return baseUrlExclusionList;
    }

    @Override
    public fs4 createPeriod(nv4 id, wb allocator, long elapsedRealtimeOffsetMs) {
        // The cast applies to id.a, and the index is taken relative to firstPeriodId, so the id
        // given to DashMediaPeriod equals id.a again. Example: id.a 7 with firstPeriodId 5 gives
        // index 2 and period id 7.
        final int periodIndex = (int) id.a - this.firstPeriodId;
        int localFirstPeriodId = this.firstPeriodId;
        final tv4 eventDispatcher = this.createEventDispatcher(id);
        final h12 drmEventDispatcher = this.createDrmEventDispatcher(id);
        final f06 playerId = this.getPlayerId();
        final nd1 dashMediaPeriod = new DashMediaPeriod(
                localFirstPeriodId + periodIndex, this.manifest, this.baseUrlExclusionList, periodIndex, this.chunkSourceFactory, this.mediaTransferListener, null, this.drmSessionManager, drmEventDispatcher, this.loadErrorHandlingPolicy, eventDispatcher, this.elapsedRealtimeOffsetMs, this.manifestLoadErrorThrower, allocator, this.compositeSequenceableLoaderFactory, this.playerEmsgCallback, playerId
        );
        this.periodsById.put(dashMediaPeriod.id, dashMediaPeriod);

        return dashMediaPeriod;
    }

    @Override
    public ox7 getInitialTimeline() {
        // Returns null instead of an initial timeline.
        return null;
    }

    @Override
    public boolean isSingleWindow() {
        return true;
    }

    @Override
    public void onManifestLoadCompleted(ot5 loadable, long p1, long p2) {
        // The loadable is rewritten before td1 processes it, so with injection enabled the
        // manifest td1 reads already carries the marker timing.
        super.onManifestLoadCompleted(injectUtcTiming(loadable), p1, p2);
    }

    private ot5 injectUtcTiming(ot5 loadable) {
        // Returned unchanged when no injection state is set, injection is disabled, or the load
        // produced no result.
        if (utcInjectionState == null || utcInjectionState.isInjectionDisabled() || loadable.getResult() == null) {
            return loadable;
        }

        // Create a modified clone of the loadable
        MutableLoadTask modifiedLoadable = new MutableLoadTask(loadable);

        // Replace the utc timing
        yc8 utcTiming = new yc8("bitmovin:utc:injection", "");
        // ManifestUtils.withUtcTiming builds a new manifest with the same periods and this single
        // timing element, whose scheme string resolveUtcTimingElement matches later.
        modifiedLoadable.setResult(
                ManifestUtils.withUtcTiming(
                        (id1) modifiedLoadable.getResult(), utcTiming
                )
        );

        return modifiedLoadable;
    }

    @Override
    public void refreshSourceInfo(ox7 newTimeline) {
        // Timelines that are not qd1 are forwarded unchanged.
        if (!(newTimeline instanceof qd1)) {
            // not dash
            super.refreshSourceInfo(newTimeline);
            return;
        }
        // An existing DashTimeline is reused and a plain qd1 is copied into one; either way it
        // gets the stored flag before td1 sees it.
        DashTimeline refreshedTimeline = newTimeline instanceof DashTimeline
                ? (DashTimeline) newTimeline
                : new DashTimeline((qd1) newTimeline);
        refreshedTimeline.setEnabled(timelineEnabled);
        super.refreshSourceInfo(refreshedTimeline);
    }

    @Override
    public void resolveUtcTimingElement(yc8 timingElement) {
        if (utcInjectionState != null) {
            // With injection disabled, every timing element resolves to the supplied timestamp,
            // not only the marker.
            if (utcInjectionState.isInjectionDisabled()) {
                onUtcTimestampResolved(utcInjectionState.getUtcTimestamp());
                return;
            }

            int unusedValue = kd8.a;
            // The marker scheme written by injectUtcTiming resolves from getUtcTimestamp; other
            // elements, or a null injection state, fall through to td1.
            if ("bitmovin:utc:injection".equals(timingElement.a)) {
                onUtcTimestampResolved(utcInjectionState.getUtcTimestamp());
                return;
            }
        }

        super.resolveUtcTimingElement(timingElement);
    }

    @Override
    public void startLoadingManifest() {
        //noinspection StatementWithEmptyBody
        if (manifestCallback instanceof ManifestCallback) {
            // Ok, nothing more to do.
        } else {
            // An existing ManifestCallback is kept, so repeated manifest loads reuse the same
            // instance.
            manifestCallback = new ManifestCallback();
        }

        super.startLoadingManifest();
    }

    public void setNotifyIntervalMs(int notifyIntervalMs) {
        // Writes the inherited DEFAULT_NOTIFY_MANIFEST_INTERVAL_MS field of this instance.
        this.DEFAULT_NOTIFY_MANIFEST_INTERVAL_MS = notifyIntervalMs;
    }

    public void setUtcInjectionState(UtcInjectionState injectionState) {
        this.utcInjectionState = injectionState;
    }
}
