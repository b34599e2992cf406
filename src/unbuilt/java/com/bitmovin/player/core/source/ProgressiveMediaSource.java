/*
 * Supplies media periods for one progressive media item. The nested Factory null-checks its data
 * source factory, extractor factory, per-item DRM session manager and load-error policy, then
 * builds the source. createPeriod later combines those with a fresh typed or plain data source, an
 * extractor adapter, per-period DRM and event dispatchers, and the item's URI, cache key and
 * duration into a ProgressiveMediaPeriodWithErrorFilter. The source reports a single window and
 * returns no initial timeline, and three factory configuration methods return the factory without
 * storing their argument.
 */
package com.bitmovin.player.core.source;

import android.net.Uri;

import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.http.TypedHttpDataSourceFactory;

import java.util.Objects;

import unnamed.Allocator;
import unnamed.BaseProgressiveMediaSource;
import unnamed.BaseProgressiveMediaSourceFactory;
import unnamed.BundledExtractorsAdapter;
import unnamed.ClockUtil;
import unnamed.CmcdConfigurationFactory;
import unnamed.DataSource2;
import unnamed.DataSourceFactory;
import unnamed.DefaultExtractorsFactory;
import unnamed.DrmSessionManager;
import unnamed.ExtractorsFactory;
import unnamed.ListenerDispatcher;
import unnamed.LoadErrorHandlingPolicy;
import unnamed.LocalConfiguration;
import unnamed.MediaItem;
import unnamed.MediaPeriod;
import unnamed.MediaPeriodId;
import unnamed.MediaSourceEventDispatcher;
import unnamed.MediaSourceFactory;
import unnamed.MultiTypeHandler;
import unnamed.ProgressiveMediaExtractorFactory;
import unnamed.SubtitleParserFactory;
import unnamed.Timeline;
import unnamed.TransferListener;

public final class ProgressiveMediaSource
extends BaseProgressiveMediaSource {
    public ProgressiveMediaSource(MediaItem mediaItem, DataSourceFactory dataSourceFactory, ProgressiveMediaExtractorFactory progressiveMediaExtractorFactory, DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy loadableLoadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        super(mediaItem, dataSourceFactory, progressiveMediaExtractorFactory, drmSessionManager, loadableLoadErrorHandlingPolicy, continueLoadingCheckIntervalBytes);
    }

    /**
     * Each call builds a fresh data source, extractor adapter, and DRM and event dispatchers made
     * from the given period id, so periods from this source share only source-level settings such
     * as URI, cache key and check interval.
     */
    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        DataSource2 dataSource;
        DataSourceFactory dataSourceFactory = this.dataSourceFactory;
        // A typed HTTP factory is told the request is for progressive media. Any other factory
        // creates a plain data source.
        if (dataSourceFactory instanceof TypedHttpDataSourceFactory) {
            TypedHttpDataSourceFactory typedHttpDataSourceFactory = (TypedHttpDataSourceFactory)dataSourceFactory;
            HttpRequestType httpRequestType = HttpRequestType.MediaProgressive;
            dataSource = typedHttpDataSourceFactory.createTypedDataSource(httpRequestType);
        } else {
            dataSource = dataSourceFactory.createDataSource();
        }
        // The transfer listener field may be null; only a non-null one is attached, so transfers
        // on this data source are reported only once a listener has been set.
        TransferListener transferListener = this.transferListener;
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }
        // URI, custom cache key and duration all come from the media item's local configuration,
        // read once here.
        LocalConfiguration localConfiguration = this.getLocalConfiguration();
        Uri uri = localConfiguration.uri;
        ProgressiveMediaExtractorFactory extractorFactory = this.progressiveMediaExtractorFactory;
        this.getPlayerId();
        // The factory is assumed to be a MultiTypeHandler around an ExtractorsFactory. Any other
        // type fails with ClassCastException.
        ExtractorsFactory extractorsFactory = (ExtractorsFactory)((MultiTypeHandler)extractorFactory).target;
        // The adapter wraps the extractors factory that was reached through the MultiTypeHandler
        // target field.
        BundledExtractorsAdapter extractorsAdapter = new BundledExtractorsAdapter(extractorsFactory);
        DrmSessionManager drmSessionManager = this.drmSessionManager;
        // The getClass calls fail fast with NullPointerException if a required dependency is null.
        drmSessionManager.getClass();
        ListenerDispatcher drmEventDispatcher = this.createDrmEventDispatcher(id);
        drmEventDispatcher.getClass();
        LoadErrorHandlingPolicy loadErrorHandlingPolicy = this.loadableLoadErrorHandlingPolicy;
        loadErrorHandlingPolicy.getClass();
        MediaSourceEventDispatcher eventDispatcher = this.createEventDispatcher(id);
        eventDispatcher.getClass();
        String string = localConfiguration.customCacheKey;
        // The interval is the value given to the constructor, passed to the period unchanged.
        int continueLoadingCheckIntervalBytes = this.continueLoadingCheckIntervalBytes;
        // A duration of C.TIME_UNSET is passed through the conversion unchanged.
        long durationUs = ClockUtil.msToUs(localConfiguration.durationMs);
        // The source itself is handed to the period alongside the allocator supplied by the
        // caller.
        ProgressiveMediaPeriodWithErrorFilter progressiveMediaPeriodWithErrorFilter = new ProgressiveMediaPeriodWithErrorFilter(uri, dataSource, extractorsAdapter, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher, this, allocator, string, continueLoadingCheckIntervalBytes, durationUs);
        return progressiveMediaPeriodWithErrorFilter;
    }

    @Override
    public Timeline getInitialTimeline() {
        // Returns no initial timeline, so the player waits for the first timeline refresh.
        return null;
    }

    @Override
    public boolean isSingleWindow() {
        // Returning true states that this source exposes exactly one window.
        return true;
    }

    /**
     * Builds ProgressiveMediaSource instances from settings held by the base factory, with a
     * DefaultExtractorsFactory given as the extractor side.
     */
    public static final class Factory
    extends BaseProgressiveMediaSourceFactory {
        public Factory(DataSourceFactory dataSourceFactory) {
            super(dataSourceFactory, new DefaultExtractorsFactory());
        }

        @Override
        public BaseProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
            // Every dependency must be set. A missing one throws NullPointerException here instead
            // of later.
            DataSourceFactory dataSourceFactory = Objects.requireNonNull(this.dataSourceFactory);
            ProgressiveMediaExtractorFactory extractorFactory = Objects.requireNonNull(this.progressiveMediaExtractorFactory);
            // The DRM session manager is looked up per media item through the provider, so
            // different items may receive different managers; a null result throws.
            DrmSessionManager drmSessionManager = Objects.requireNonNull(this.drmSessionManagerProvider.get(mediaItem));
            LoadErrorHandlingPolicy loadErrorHandlingPolicy = Objects.requireNonNull(this.loadErrorHandlingPolicy);
            // The load-check interval is a primitive int and so needs no null check.
            return new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorHandlingPolicy, this.continueLoadingCheckIntervalBytes);
        }

        /**
         * CMCD, subtitle parser and subtitle extraction settings are accepted for chaining but
         * ignored.
         */
        public MediaSourceFactory setCmcdConfigurationFactory(CmcdConfigurationFactory cmcdConfigurationFactory) {
            return this;
        }

        @Override
        public MediaSourceFactory setSubtitleParserFactory(SubtitleParserFactory subtitleParserFactory) {
            return this;
        }

        @Deprecated
        @Override
        public MediaSourceFactory experimentalParseSubtitlesDuringExtraction(boolean parseSubtitlesDuringExtraction) {
            return this;
        }
    }
}
