/*
 * Sample stream wrapper that stops retries early for load errors that LoadErrors.isFatal
 * classifies as fatal, answering DONT_RETRY at once. Other errors follow the base class policy.
 * The Loadable overload casts to Chunk and forwards to the Chunk overload, so both entry points
 * share the same check.
 */
package com.bitmovin.player.core.hls;

import java.io.IOException;
import java.util.Map;

import unnamed.SampleStreamWrapperBase;
import unnamed.SampleStreamWrapperCallback;
import unnamed.HlsChunkSource;
import unnamed.Allocator;
import unnamed.ListenerDispatcher;
import unnamed.LoadErrorHandlingPolicy;
import unnamed.DrmSessionManager;
import unnamed.EventDispatcher;
import unnamed.Format;
import unnamed.Chunk;
import unnamed.Loadable;
import unnamed.LoadErrorAction;
import unnamed.LoadErrorActions;
import com.bitmovin.player.core.load.LoadErrors;

public class HlsStreamSampleWrapper extends SampleStreamWrapperBase {
    public HlsStreamSampleWrapper(String uid, int trackType,
            SampleStreamWrapperCallback callback, HlsChunkSource chunkSource,
            Map overridingDrmInitData, Allocator allocator,
            long positionUs, Format muxedAudioFormat, DrmSessionManager drmSessionManager,
            ListenerDispatcher drmEventDispatcher,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy, EventDispatcher eventDispatcher,
            int metadataType) {
        super(uid, trackType, callback, chunkSource, overridingDrmInitData, allocator, positionUs, muxedAudioFormat,
                drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher, metadataType);
    }

    @Override
    public LoadErrorAction onLoadError(Chunk loadable, long loadDurationMs, long elapsedMs,
            IOException exception, int errorCount) {
        // This check runs before the base policy, so the error count and durations play no part
        // for fatal errors.
        if (LoadErrors.isFatal(exception))
            return LoadErrorActions.DONT_RETRY;

        // For non-fatal errors, the retry-or-fail decision is left entirely to the base class.
        LoadErrorAction loadErrorAction = super
                .onLoadError(loadable, loadDurationMs, elapsedMs, exception, errorCount);
        return loadErrorAction;
    }

    @Override
    public LoadErrorAction onLoadError(Loadable loadable, long loadDurationMs, long elapsedMs,
            IOException exception, int errorCount) {
        // The cast throws ClassCastException if a loadable that is not a Chunk arrives here.
        return this.onLoadError((Chunk)loadable, loadDurationMs, elapsedMs, exception, errorCount);
    }
}
