/*
 * Dependency injection factory that builds a DefaultMediaSourceProvider from twelve injected
 * providers. Each get() call reads every provider once and constructs a new
 * DefaultMediaSourceProvider from the results. create and newInstance are static shortcuts for
 * building the factory and for direct construction.
 */
package com.bitmovin.player.core.datasource;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.period.SourceEventListener;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.renderer.LoadErrorPolicy;
import com.bitmovin.player.core.source.MediaPeriodListener;

import unnamed.InjectionFactory;
import unnamed.InjectionProvider;
import unnamed.SubtitleParserFactory;

public final class DefaultMediaSourceProviderFactory
implements InjectionFactory {
    /**
     * All twelve fields share the raw InjectionProvider type, so the compiler cannot catch two
     * swapped providers. A mix-up shows only as a ClassCastException in get(), or not at all if
     * both values have the same type.
     */
    private final InjectionProvider sourceIdProvider;
    private final InjectionProvider playerConfigProvider;
    private final InjectionProvider handlerProvider;
    private final InjectionProvider sourceStoreProvider;
    private final InjectionProvider sourceListProvider;
    private final InjectionProvider sourceSelectorProvider;
    private final InjectionProvider mediaSourceFactoriesProvider;
    private final InjectionProvider subtitleSourceProvider;
    private final InjectionProvider eventListenerProvider;
    private final InjectionProvider loadErrorPolicyProvider;
    private final InjectionProvider subtitleParserFactoryProvider;
    private final InjectionProvider eventEmitterProvider;

    /**
     * Callers must pass providers in exactly this parameter order, since every parameter has the
     * same type.
     */
    public DefaultMediaSourceProviderFactory(InjectionProvider sourceIdProvider, InjectionProvider playerConfigProvider, InjectionProvider handlerProvider, InjectionProvider sourceStoreProvider, InjectionProvider sourceListProvider, InjectionProvider sourceSelectorProvider, InjectionProvider mediaSourceFactoriesProvider, InjectionProvider subtitleSourceProvider, InjectionProvider eventListenerProvider, InjectionProvider loadErrorPolicyProvider, InjectionProvider subtitleParserFactoryProvider, InjectionProvider eventEmitterProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.handlerProvider = handlerProvider;
        this.sourceStoreProvider = sourceStoreProvider;
        this.sourceListProvider = sourceListProvider;
        this.sourceSelectorProvider = sourceSelectorProvider;
        this.mediaSourceFactoriesProvider = mediaSourceFactoriesProvider;
        this.subtitleSourceProvider = subtitleSourceProvider;
        this.eventListenerProvider = eventListenerProvider;
        this.loadErrorPolicyProvider = loadErrorPolicyProvider;
        this.subtitleParserFactoryProvider = subtitleParserFactoryProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public DefaultMediaSourceProvider get() {
        // The first value is the source id string that DefaultMediaSourceProvider uses to look up
        // its PlayerSource.
        String string = (String)this.sourceIdProvider.get();
        PlayerConfig playerConfig = (PlayerConfig)this.playerConfigProvider.get();
        Handler handler = (Handler)this.handlerProvider.get();
        SourceHolder sourceHolder = (SourceHolder)this.sourceStoreProvider.get();
        MediaPeriodListener mediaPeriodListener = (MediaPeriodListener)this.sourceListProvider.get();
        SourceSelector sourceSelector = (SourceSelector)this.sourceSelectorProvider.get();
        MediaSourceFactoryProvider mediaSourceFactoryProvider = (MediaSourceFactoryProvider)this.mediaSourceFactoriesProvider.get();
        SubtitleSourceProvider subtitleSourceProvider = (SubtitleSourceProvider)this.subtitleSourceProvider.get();
        SourceEventListener sourceEventListener = (SourceEventListener)this.eventListenerProvider.get();
        // This one policy object later goes to the main factory and to each subtitle factory.
        LoadErrorPolicy loadErrorPolicy = (LoadErrorPolicy)this.loadErrorPolicyProvider.get();
        SubtitleParserFactory subtitleParserFactory = (SubtitleParserFactory)this.subtitleParserFactoryProvider.get();
        MediaEventSource mediaEventSource = (MediaEventSource)this.eventEmitterProvider.get();
        // Construction goes through newInstance, so injection and direct callers build the
        // provider the same way.
        return DefaultMediaSourceProviderFactory.newInstance(string, playerConfig, handler, sourceHolder, mediaPeriodListener, sourceSelector, mediaSourceFactoryProvider, subtitleSourceProvider, sourceEventListener, loadErrorPolicy, subtitleParserFactory, mediaEventSource);
    }

    /**
     * Static factory with the constructor's parameter order; it returns a new instance on every
     * call.
     */
    public static DefaultMediaSourceProviderFactory create(InjectionProvider sourceIdProvider, InjectionProvider playerConfigProvider, InjectionProvider handlerProvider, InjectionProvider sourceStoreProvider, InjectionProvider sourceListProvider, InjectionProvider sourceSelectorProvider, InjectionProvider mediaSourceFactoriesProvider, InjectionProvider subtitleSourceProvider, InjectionProvider eventListenerProvider, InjectionProvider loadErrorPolicyProvider, InjectionProvider subtitleParserFactoryProvider, InjectionProvider eventEmitterProvider) {
        return new DefaultMediaSourceProviderFactory(sourceIdProvider, playerConfigProvider, handlerProvider, sourceStoreProvider, sourceListProvider, sourceSelectorProvider, mediaSourceFactoriesProvider, subtitleSourceProvider, eventListenerProvider, loadErrorPolicyProvider, subtitleParserFactoryProvider, eventEmitterProvider);
    }

    /**
     * Builds the provider directly from resolved values, bypassing the injection providers. The
     * argument order matches DefaultMediaSourceProvider's constructor.
     */
    public static DefaultMediaSourceProvider newInstance(String string, PlayerConfig playerConfig, Handler handler, SourceHolder sourceHolder, MediaPeriodListener mediaPeriodListener, SourceSelector sourceSelector, MediaSourceFactoryProvider mediaSourceFactoryProvider, SubtitleSourceProvider subtitleSourceProvider, SourceEventListener sourceEventListener, LoadErrorPolicy loadErrorPolicy, SubtitleParserFactory subtitleParserFactory, MediaEventSource mediaEventSource) {
        return new DefaultMediaSourceProvider(string, playerConfig, handler, sourceHolder, mediaPeriodListener, sourceSelector, mediaSourceFactoryProvider, subtitleSourceProvider, sourceEventListener, loadErrorPolicy, subtitleParserFactory, mediaEventSource);
    }
}
