/*
 * Extends ml1 so that downloads run through a yh0 builder wired to the given cache and upstream
 * data-source factory. The builder also gets a cache-key function when the offline content has a
 * resource identifier callback. createDownloader sends WebVTT requests to a WebVttDownloader given
 * the content's location, and hands every other request to ml1.
 */
package com.bitmovin.player.core.download;

import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.core.media.MimeType;
import com.bitmovin.player.core.offline.OfflineContentUtils;
import com.bitmovin.player.core.offline.ResourceIdentifierCallbacks;
import com.bitmovin.player.core.subtitle.WebVttDownloader;
import com.bitmovin.player.offline.OfflineContent;

import java.util.concurrent.Executor;

import unnamed.bf1;
import unnamed.fu8;
import unnamed.fy1;
import unnamed.ml1;
import unnamed.q23;
import unnamed.sy1;
import unnamed.th0;
import unnamed.tq3;
import unnamed.we1;
import unnamed.yh0;

public final class OfflineDownloader extends ml1 {
    private final th0 dataSourceFactory;
    private final OfflineContent offlineContent;
    private final we1 upstreamDataSourceFactory;

    public OfflineDownloader(OfflineContent offlineContent, th0 cache, we1 dataSourceFactory, Executor executor) {
        offlineContent.getClass();
        cache.getClass();
        dataSourceFactory.getClass();
        executor.getClass();
        // The builder is filled before super runs because ml1 receives it as a constructor
        // argument; the key function is set only when a callback exists.
        yh0 cacheDataSourceFactoryBuilder = new yh0();
        cacheDataSourceFactoryBuilder.h = cache;
        cacheDataSourceFactoryBuilder.m = dataSourceFactory;
        ResourceIdentifierCallback resourceIdentifierCallback = offlineContent.getResourceIdentifierCallback$player_core_release();
        if (resourceIdentifierCallback != null) {
            q23 resolver = ResourceIdentifierCallbacks.toFunction(resourceIdentifierCallback);
            cacheDataSourceFactoryBuilder.k = new fu8(resolver, 2);
        }
        super(cacheDataSourceFactoryBuilder, executor);
        this.offlineContent = offlineContent;
        // Holds the cache that was passed in, not a data-source factory.
        this.dataSourceFactory = cache;
        this.upstreamDataSourceFactory = dataSourceFactory;
    }

    private static final String resolveCacheKey(q23 resolver, bf1 dataSpec) {
        // Runs the resolver on the data spec and casts the result to String, so a non-String
        // result throws ClassCastException.
        resolver.getClass();
        dataSpec.getClass();
        return (String) resolver.invoke(dataSpec);
    }

    // Entry point for the cache key factory set up in the constructor
    public static String cacheKeyFor(q23 resolver, bf1 dataSpec) {
        return resolveCacheKey(resolver, dataSpec);
    }

    @Override
    public sy1 createDownloader(fy1 request) {
        request.getClass();
        // Requests whose field j equals the WebVTT MIME type get a WebVttDownloader using the
        // inherited cacheDataSourceFactory; all others fall through to ml1.
        return tq3.h(request.j, MimeType.TextMimeType.WebVtt.getMimeType()) ? new WebVttDownloader(request.i, OfflineContentUtils.getContentLocation(this.offlineContent), this.cacheDataSourceFactory) : super.createDownloader(request);
    }
}
