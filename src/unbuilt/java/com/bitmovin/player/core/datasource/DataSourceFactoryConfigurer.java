/*
 * Static helpers that prepare the data source factories of one source. configureSource wraps the
 * manifest, data and optional variant factories of a DataSourceFactoryHolder in caching builders.
 * configureBandwidth seeds a bandwidth meter factory from the player config, and getRequestType
 * maps a source type to its manifest request type. The holder is changed in place, so
 * configureSource must run after the holder has been filled with its upstream factories.
 */
package com.bitmovin.player.core.datasource;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.download2.CacheRegistry;
import com.bitmovin.player.core.http.BandwidthMeterFactory;
import com.bitmovin.player.core.offline.ResourceIdentifierCallbackConverter;

import unnamed.Cache;
import unnamed.CacheDataSourceFactoryBuilder;
import unnamed.CacheKeyWrapper;
import unnamed.DataSourceFactory;
import unnamed.DefaultCacheKeyFactory;
import unnamed.RequestSpec;
import unnamed.ResourceIdentifierAdapter;
import unnamed.UnaryFunction;

public abstract class DataSourceFactoryConfigurer {

    /**
     * Offline sources get a cache looked up by their cache directory, plus their resource
     * identifier callback, with cache writing enabled. Other sources use defaultCache with writing
     * disabled and no callback. When the source is not offline and defaultCache is null, the
     * holder is left untouched and no caching is added.
     */
    public static final void configureSource(DataSourceFactoryHolder dsfHolder, SourceConfig sourceConfig, Cache defaultCache, Context context) {
        if (sourceConfig instanceof OfflineSourceConfig) {
            OfflineSourceConfig offlineSourceConfig = (OfflineSourceConfig) sourceConfig;
            Cache cache = CacheRegistry.INSTANCE.getOrCreateCache(offlineSourceConfig.getCacheDirectory$player_core_release(), context);
            applyFactories(dsfHolder, cache, offlineSourceConfig.getResourceIdentifierCallback$player_core_release(), false);
        } else if (defaultCache != null) {
            applyFactories(dsfHolder, defaultCache, null, true);
        }
    }

    /**
     * Replaces each factory with a caching builder that holds the old factory as upstream. The
     * variant slot stays null when no variant factory exists, which is the case for non-HLS
     * sources built by DataSourceFactoryCreator.
     */
    private static void applyFactories(DataSourceFactoryHolder dsfHolder, Cache cache, ResourceIdentifierCallback resourceIdentifierCallback, boolean isCacheWriteDisabled) {
        dsfHolder.setManifestDataSourceFactory(createMediaSourceFactory(dsfHolder.getManifestDataSourceFactory(), cache, resourceIdentifierCallback, isCacheWriteDisabled));
        DataSourceFactory variantDataSourceFactory = dsfHolder.getVariantDataSourceFactory();
        dsfHolder.setVariantDataSourceFactory(variantDataSourceFactory != null ? createMediaSourceFactory(variantDataSourceFactory, cache, resourceIdentifierCallback, isCacheWriteDisabled) : null);
        dsfHolder.setDataDataSourceFactory(createMediaSourceFactory(dsfHolder.getDataDataSourceFactory(), cache, resourceIdentifierCallback, isCacheWriteDisabled));
    }

    private static CacheDataSourceFactoryBuilder createMediaSourceFactory(
            DataSourceFactory sourceFactory,
            Cache cache,
            ResourceIdentifierCallback resourceIdentifierCallback,
            boolean isCacheWriteDisabled) {
        CacheDataSourceFactoryBuilder mediaSourceFactory = new CacheDataSourceFactoryBuilder();
        mediaSourceFactory.cache = cache;
        mediaSourceFactory.upstreamFactory = sourceFactory;
        mediaSourceFactory.cacheKeyFactory = new DefaultCacheKeyFactory(17);

        // The CacheKeyWrapper bound to the cache, and cacheWriteDisabled set to false, are both
        // applied only when writing is allowed. Otherwise both fields keep whatever value the
        // builder starts with.
        if (!isCacheWriteDisabled) {
            CacheKeyWrapper cacheKeyWrapper = new CacheKeyWrapper(15);
            cacheKeyWrapper.cache = cache;
            mediaSourceFactory.cacheKeyWrapper = cacheKeyWrapper;
            mediaSourceFactory.cacheWriteDisabled = false;
        }

        // The callback is turned into a function over requests so the builder can use it; sources
        // without a callback skip this step.
        if (resourceIdentifierCallback != null) {
            UnaryFunction resourceIdentifierFunction = ResourceIdentifierCallbackConverter.toFunction(resourceIdentifierCallback);
            mediaSourceFactory.resourceIdentifierAdapter = new ResourceIdentifierAdapter(resourceIdentifierFunction, 0);
        }

        return mediaSourceFactory;
    }

    public static final HttpRequestType getRequestType(SourceConfig sourceConfig) {
        return mapRequestType(sourceConfig);
    }

    /**
     * Applies defaults by bit mask before delegating: bit 2 clears the callback and bit 4 resets
     * isCacheWriteDisabled to false. For example, mask 6 ends in applyFactories(dsfHolder, cache,
     * null, false). The marker argument is ignored.
     */
    public static void applyFactories$default(DataSourceFactoryHolder dsfHolder, Cache cache, ResourceIdentifierCallback resourceIdentifierCallback, boolean isCacheWriteDisabled, int mask, Object marker) {
        if ((2 & mask) != 0) {
            resourceIdentifierCallback = null;
        }

        if ((4 & mask) != 0) {
            isCacheWriteDisabled = false;
        }

        applyFactories(dsfHolder, cache, resourceIdentifierCallback, isCacheWriteDisabled);
    }

    public static final void configureBandwidth(BandwidthMeterFactory httpBandwidthMeterFactory, PlayerConfig playerConfig) {
        Long initialBandwidthEstimateOverride = playerConfig.getAdaptationConfig().getInitialBandwidthEstimateOverride();
        long defaultBitrateEstimate;
        // Override values of zero or more are used as they are; null or negative values fall back
        // to 1000000. Example: -1 gives 1000000, while 0 gives 0.
        if (initialBandwidthEstimateOverride != null && initialBandwidthEstimateOverride >= 0L) {
            defaultBitrateEstimate = initialBandwidthEstimateOverride;
        } else {
            defaultBitrateEstimate = 1000000L;
        }

        httpBandwidthMeterFactory.setInitialBandwidthEstimate(defaultBitrateEstimate);
        int bandwidthEstimateWeightLimit = playerConfig.getTweaksConfig().getBandwidthEstimateWeightLimit();

        // A weight limit of zero or below is replaced by 2000.
        httpBandwidthMeterFactory.setBandwidthEstimateWeightLimit(bandwidthEstimateWeightLimit > 0 ? bandwidthEstimateWeightLimit : 2000);
    }

    private static final String invokeStringFunction(UnaryFunction function, RequestSpec requestSpec) {
        // The cast throws ClassCastException when the function returns anything other than a
        // String; a null result passes through as null.
        return (String) function.invoke(requestSpec);
    }

    public static String callStringFunction(UnaryFunction function, RequestSpec requestSpec) {
        return invokeStringFunction(function, requestSpec);
    }

    /**
     * Translates the source type into the manifest HttpRequestType.
     * Defaults to Unknown for all types other than Dash, Hls and Smooth.
     */
    private static HttpRequestType mapRequestType(SourceConfig config) {
        switch (config.getType()) {
            case Dash:
                return HttpRequestType.ManifestDash;
            case Hls:
                return HttpRequestType.ManifestHlsMaster;
            case Smooth:
                return HttpRequestType.ManifestSmooth;
            default:
                return HttpRequestType.Unknown;
        }
    }
}
