/*
 * Builds, for each player source, the data source factories used to load its manifest, its media
 * data and, for HLS, its variant playlists. All three chains share one HTTP factory and one
 * warning listener. They differ in the request type they report: the manifest type matching the
 * source, Unknown for data, and ManifestHlsVariant for variants. Each chain is wrapped in a
 * TypedDataSourceFactory through createDataSourceLoader and collected in a
 * DataSourceFactoryHolder. DataSourceFactoryConfigurer.configureSource may then replace them with
 * caching wrappers.
 */
package com.bitmovin.player.core.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.R;
import com.bitmovin.player.core.http.BandwidthMeterFactory;
import com.bitmovin.player.core.http.HttpDataSourceFactory;
import com.bitmovin.player.core.http.NetworkConfiguredDataSourceFactory;
import com.bitmovin.player.core.http.PlayerHttpDataSourceFactory;
import com.bitmovin.player.core.http.TypedDataSource.TypedDataSourceListener;
import com.bitmovin.player.core.http.TypedDataSourceFactory;
import com.bitmovin.player.core.playback.AppInfo;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.warning.SourceWarningListener;

import unnamed.Cache;
import unnamed.ClockUtil;
import unnamed.DelegateFactory;

public final class DataSourceFactoryCreator implements SourceFactoriesProvider {

    private final Context context;
    private final AppInfo configProvider;
    private final BandwidthMeterFactory sourceFactoryProvider;

    /**
     * configProvider supplies the PlayerConfig; sourceFactoryProvider is the bandwidth meter
     * factory shared by every chain this creator builds.
     */
    public DataSourceFactoryCreator(@NonNull Context context, @NonNull AppInfo configProvider, @NonNull BandwidthMeterFactory sourceFactoryProvider) {
        this.context = context;
        this.configProvider = configProvider;
        this.sourceFactoryProvider = sourceFactoryProvider;
    }

    @Override
    @NonNull
    public DataSourceFactoryHolder createSourceFactories(@NonNull final PlayerSource playerSource) {
        PlayerConfig playerConfig = configProvider.getPlayerConfig();
        // Reconfigures the shared bandwidth meter factory from the current player config on every
        // call, so each call overwrites the settings of the previous one.
        DataSourceFactoryConfigurer.configureBandwidth(sourceFactoryProvider, playerConfig);
        String userAgent = ClockUtil.getUserAgent(context, context.getString(R.string.app_name));

        // Warnings from the HTTP layer reach the source's event emitter as SourceEvent.Warning,
        // passing from the listener to the adapter to the emitter.
        SourceWarningEmitter emitter = new SourceWarningEmitter(playerSource);
        SourceWarningListener warningListener = new SourceWarningListenerAdapter(emitter);

        // This single HTTP factory is shared by the manifest, data and variant chains.
        PlayerHttpDataSourceFactory factory = new PlayerHttpDataSourceFactory(
                /* userAgent */ userAgent,
                sourceFactoryProvider,
                8000,
                8000,
                false,
                true,
                warningListener);
        // Network config is applied per chain together with its own request type; the manifest
        // chain uses the type derived from the source type.
        DelegateFactory manifestDelegateFactory = new NetworkConfiguredDataSourceFactory(
                /* httpRequestType */ DataSourceFactoryConfigurer.getRequestType(playerSource.getConfig()),
                factory,
                playerConfig.getNetworkConfig(),
                warningListener
        );

        // Each TypedDataSourceFactory gets its own event listener created from the source's event
        // emitter.
        TypedDataSourceFactory manifestFactory = new TypedDataSourceFactory(
                context,
                sourceFactoryProvider,
               createDataSourceLoader(
                        DataSourceFactoryConfigurer.getRequestType(playerSource.getConfig()),
                        manifestDelegateFactory,
                        DataSourceEventListenerFactory.create(playerSource.getEventEmitter())
                )
        );

        DelegateFactory dataDelegateFactory = new NetworkConfiguredDataSourceFactory(
                /* httpRequestType */ HttpRequestType.Unknown,
                factory,
                playerConfig.getNetworkConfig(),
                warningListener
        );
        TypedDataSourceFactory dataSourceFactory =  new TypedDataSourceFactory(
                context,
                sourceFactoryProvider,
                createDataSourceLoader(
                        HttpRequestType.Unknown,
                        dataDelegateFactory,
                        DataSourceEventListenerFactory.create(playerSource.getEventEmitter())
                )
        );

        TypedDataSourceFactory variantFactory = null;
        // Only HLS sources get a variant factory; for other types it stays null, and
        // configureSource keeps it null.
        if (playerSource.getConfig().getType() == SourceType.Hls) {
            DelegateFactory hlsVariantDelegateFactory = new NetworkConfiguredDataSourceFactory(
                    /* httpRequestType */ HttpRequestType.ManifestHlsVariant,
                    factory,
                    playerConfig.getNetworkConfig(),
                    warningListener
            );
            variantFactory = new TypedDataSourceFactory(
                    context,
                    sourceFactoryProvider,
                    createDataSourceLoader(HttpRequestType.ManifestHlsVariant, hlsVariantDelegateFactory, DataSourceEventListenerFactory.create(playerSource.getEventEmitter()))
            );
        }

        // May be null, in which case non-offline sources get no caching.
        Cache exoPlayerCache = playerConfig.getTweaksConfig().getExoPlayerCache();

        DataSourceFactoryHolder dsfHolder =  new DataSourceFactoryHolder(manifestFactory, dataSourceFactory, variantFactory);
        // Runs last because it replaces the holder's factories with caching wrappers around the
        // ones just built.
        DataSourceFactoryConfigurer.configureSource(dsfHolder, playerSource.getConfig(), exoPlayerCache, context);

        return dsfHolder;
    }

    @NonNull
    public final HttpDataSourceFactory createDataSourceLoader(@NonNull HttpRequestType httpRequestType, @NonNull DelegateFactory delegateFactory, @NonNull TypedDataSourceListener typedDataSourceListener) {
        // Bundles the request type, delegate and listener into an HttpDataSourceFactory without
        // any further setup.
        return new HttpDataSourceFactory(
                httpRequestType,
                delegateFactory,
                typedDataSourceListener
        );
    }

}
