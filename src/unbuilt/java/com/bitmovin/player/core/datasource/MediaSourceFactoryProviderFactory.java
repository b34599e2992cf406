/*
 * Dependency injection factory that builds DefaultMediaSourceFactoryProvider from six injected
 * providers. Each get() call resolves every provider once, casts the values to the constructor
 * types and returns a new instance. create and newInstance are static shortcuts for building the
 * factory and the provider.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.core.dash.source.DashDataSourceFactory;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.playback.AppInfo;
import com.bitmovin.player.core.source.CompositeLoaderFactory;

import unnamed.InjectionFactory;
import unnamed.InjectionProvider;
import unnamed.MediaSourceListener;

public final class MediaSourceFactoryProviderFactory
implements InjectionFactory {
    /**
     * Supplies the AppInfo whose player config drives the tweak and live edge settings.
     */
    private final InjectionProvider configProvider;
    /**
     * The target latency of its value selects the low-latency DASH setup.
     */
    private final InjectionProvider liveConfigProvider;
    private final InjectionProvider dataSourceFactoryProvider;
    private final InjectionProvider sequenceLoaderFactoryProvider;
    /**
     * Its value is cast to MediaSourceListener and reaches only the DASH factory.
     */
    private final InjectionProvider drmProvider;
    private final InjectionProvider eventEmitterProvider;

    /**
     * All parameters share one raw type, so their order alone ties each provider to its role.
     * Swapping two shows up as a ClassCastException in get().
     */
    public MediaSourceFactoryProviderFactory(InjectionProvider configProvider, InjectionProvider liveConfigProvider, InjectionProvider dataSourceFactoryProvider, InjectionProvider sequenceLoaderFactoryProvider, InjectionProvider drmProvider, InjectionProvider eventEmitterProvider) {
        this.configProvider = configProvider;
        this.liveConfigProvider = liveConfigProvider;
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
        this.sequenceLoaderFactoryProvider = sequenceLoaderFactoryProvider;
        this.drmProvider = drmProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public DefaultMediaSourceFactoryProvider get() {
        AppInfo appInfo = (AppInfo)this.configProvider.get();
        SourceLiveConfig sourceLiveConfig = (SourceLiveConfig)this.liveConfigProvider.get();
        DashDataSourceFactory dashDataSourceFactory = (DashDataSourceFactory)this.dataSourceFactoryProvider.get();
        CompositeLoaderFactory compositeLoaderFactory = (CompositeLoaderFactory)this.sequenceLoaderFactoryProvider.get();
        MediaSourceListener mediaSourceListener = (MediaSourceListener)this.drmProvider.get();
        EventEmitter3 eventEmitter3 = (EventEmitter3)this.eventEmitterProvider.get();
        return MediaSourceFactoryProviderFactory.newInstance(appInfo, sourceLiveConfig, dashDataSourceFactory, compositeLoaderFactory, mediaSourceListener, eventEmitter3);
    }

    /**
     * Returns a new factory on each call, with the constructor's parameter order.
     */
    public static MediaSourceFactoryProviderFactory create(InjectionProvider configProvider, InjectionProvider liveConfigProvider, InjectionProvider dataSourceFactoryProvider, InjectionProvider sequenceLoaderFactoryProvider, InjectionProvider drmProvider, InjectionProvider eventEmitterProvider) {
        return new MediaSourceFactoryProviderFactory(configProvider, liveConfigProvider, dataSourceFactoryProvider, sequenceLoaderFactoryProvider, drmProvider, eventEmitterProvider);
    }

    /**
     * Builds the provider straight from resolved values; get() also goes through here.
     */
    public static DefaultMediaSourceFactoryProvider newInstance(AppInfo appInfo, SourceLiveConfig sourceLiveConfig, DashDataSourceFactory dashDataSourceFactory, CompositeLoaderFactory compositeLoaderFactory, MediaSourceListener mediaSourceListener, EventEmitter3 eventEmitter3) {
        return new DefaultMediaSourceFactoryProvider(appInfo, sourceLiveConfig, dashDataSourceFactory, compositeLoaderFactory, mediaSourceListener, eventEmitter3);
    }
}
