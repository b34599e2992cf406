/*
 * A progressive media period that stops retrying loads on errors that the player classes as
 * non-retryable, and that reports no stream keys. Everything else comes from
 * BaseProgressiveMediaPeriod, whose constructor receives all arguments unchanged.
 */
package com.bitmovin.player.core.source;

import android.net.Uri;

import com.bitmovin.player.core.error.LoadErrors;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.Allocator;
import unnamed.BaseProgressiveMediaPeriod;
import unnamed.DataSource2;
import unnamed.DrmSessionManager;
import unnamed.ExtractingLoadable;
import unnamed.ListenerDispatcher;
import unnamed.LoadErrorAction;
import unnamed.LoadErrorHandlingPolicy;
import unnamed.Loader;
import unnamed.MediaSourceEventDispatcher;
import unnamed.ProgressiveMediaExtractor;
import unnamed.ProgressiveMediaPeriodListener;

public final class ProgressiveMediaPeriodWithErrorFilter extends BaseProgressiveMediaPeriod {
    public ProgressiveMediaPeriodWithErrorFilter(Uri uri, DataSource2 dataSource, ProgressiveMediaExtractor extractorsFactory, DrmSessionManager drmSessionManager, ListenerDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventDispatcher eventDispatcher, ProgressiveMediaPeriodListener listener, Allocator allocator, String customCacheKey, int continueLoadingCheckIntervalBytes, long durationUs) {
        super(uri, dataSource, extractorsFactory, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher, listener, allocator, customCacheKey, continueLoadingCheckIntervalBytes, durationUs);
    }

    @Override
    public List getStreamKeys(List list) {
        return Collections.emptyList();
    }

    @Override
    public LoadErrorAction onLoadError(ExtractingLoadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        return LoadErrors.isNonRetryable(error) ? Loader.DONT_RETRY : super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
    }
}
