/*
 * Builds and wires a four-level object graph for a media player: a player scope of player-wide
 * providers, playlist scopes layered on it, and source scopes and session components layered on a
 * playlist scope. Each scope class fills its provider fields in a fixed order inside initialize,
 * handing providers assigned earlier to later factory create calls. Child scopes read their
 * parents' provider fields directly through stored references instead of copying them. The call
 * path runs from newFactory to create for the player scope, then
 * playlistComponentFactory().create, then sourceComponentFactory().create, or a session component
 * factory handed out by the playlist's sessionComponentFactoryProvider. Finished objects leave
 * each scope only through cast getters such as getPlayer, playlistApi, playlistSources,
 * playerSource and playbackSession.
 */
package com.bitmovin.player.core.di;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.adrequest.AdRequesterFactory;
import com.bitmovin.player.core.adtag.AdTagResolverFactory;
import com.bitmovin.player.core.advertising.AdEventListenerFactory;
import com.bitmovin.player.core.advertising.AdEventRelayFactory;
import com.bitmovin.player.core.advertising.AdLoaderFactory;
import com.bitmovin.player.core.advertising.AdManagerFactory;
import com.bitmovin.player.core.advertising.AdPlaybackStateFactory;
import com.bitmovin.player.core.advertising.AdTimelineFactory;
import com.bitmovin.player.core.audio.AudioApiFactory;
import com.bitmovin.player.core.audio.AudioServiceFactory;
import com.bitmovin.player.core.audio.PreloaderFactory;
import com.bitmovin.player.core.audioquality.AudioQualitySelectorFactory;
import com.bitmovin.player.core.audioquality.AudioQualityServiceFactory;
import com.bitmovin.player.core.audioquality.AudioQualityStateFactory;
import com.bitmovin.player.core.bandwidth.BandwidthMeterFactory;
import com.bitmovin.player.core.buffer.BufferApiFactory;
import com.bitmovin.player.core.buffer.BufferSettingsFactory;
import com.bitmovin.player.core.buffering.BufferingPolicyFactory;
import com.bitmovin.player.core.buffering.BufferingServiceFactory;
import com.bitmovin.player.core.decoder.DecoderSelectorFactory;
import com.bitmovin.player.core.device.ConnectivityFactory;
import com.bitmovin.player.core.device.DeviceCapabilitiesFactory;
import com.bitmovin.player.core.drm.DrmConfigFactory;
import com.bitmovin.player.core.drm.DrmServiceFactory;
import com.bitmovin.player.core.drm.DrmSessionFactory;
import com.bitmovin.player.core.internal.ActiveSourceFactory;
import com.bitmovin.player.core.internal.ConfigServiceFactory;
import com.bitmovin.player.core.internal.ConnectivityMonitorFactory;
import com.bitmovin.player.core.internal.DeviceInfoFactory;
import com.bitmovin.player.core.internal.ErrorHandlerFactory;
import com.bitmovin.player.core.internal.EventEmitter;
import com.bitmovin.player.core.internal.MediaSourceBuilderFactory;
import com.bitmovin.player.core.internal.PlayerSource;
import com.bitmovin.player.core.internal.PlayerSourceFactory;
import com.bitmovin.player.core.internal.PlaylistApi;
import com.bitmovin.player.core.internal.PlaylistApiFactory;
import com.bitmovin.player.core.internal.PlaylistControllerFactory;
import com.bitmovin.player.core.internal.PlaylistEventHandlerFactory;
import com.bitmovin.player.core.internal.PlaylistSources;
import com.bitmovin.player.core.internal.PlaylistSourcesFactory;
import com.bitmovin.player.core.internal.SourceBundleFactory;
import com.bitmovin.player.core.internal.SourceLoaderFactory;
import com.bitmovin.player.core.internal.SourceSwitcherFactory;
import com.bitmovin.player.core.internal.SourceTransitionFactory;
import com.bitmovin.player.core.internal.TransitionControllerFactory;
import com.bitmovin.player.core.internal.VolumeControllerFactory;
import com.bitmovin.player.core.latency.LatencyControllerFactory;
import com.bitmovin.player.core.latency.LatencyTrackerFactory;
import com.bitmovin.player.core.latency.StartOffsetControllerFactory;
import com.bitmovin.player.core.lifecycle.LifecycleObserverFactory;
import com.bitmovin.player.core.loader.LoadControlFactory;
import com.bitmovin.player.core.loader.LoadErrorPolicyFactory;
import com.bitmovin.player.core.loader.LoadEventDispatcherFactory;
import com.bitmovin.player.core.loader.LoadStateFactory;
import com.bitmovin.player.core.loader.LoaderControllerFactory;
import com.bitmovin.player.core.loader.LoaderMonitorFactory;
import com.bitmovin.player.core.loader.SegmentLoaderFactory;
import com.bitmovin.player.core.loader.TrackLoaderFactory;
import com.bitmovin.player.core.loader.TrackSelectorFactory;
import com.bitmovin.player.core.loading.DataSourceFactory;
import com.bitmovin.player.core.loading.LoadPolicyFactory;
import com.bitmovin.player.core.loading.LoadSchedulerFactory;
import com.bitmovin.player.core.loading.MediaSourceLoaderFactory;
import com.bitmovin.player.core.media.MediaCodecInfoFactory;
import com.bitmovin.player.core.media.MediaItemFactory;
import com.bitmovin.player.core.media.MediaPrefetcherFactory;
import com.bitmovin.player.core.media.MediaSourceFactory;
import com.bitmovin.player.core.metadata.MetadataApiFactory;
import com.bitmovin.player.core.metadata.MetadataDispatcherFactory;
import com.bitmovin.player.core.module.AdConfigFactory;
import com.bitmovin.player.core.module.AdPlayerFactory;
import com.bitmovin.player.core.module.AdTagLoaderFactory;
import com.bitmovin.player.core.module.AdvertisingConfigFactory;
import com.bitmovin.player.core.di2.AndroidModule;
import com.bitmovin.player.core.module.ApplicationContextFactory;
import com.bitmovin.player.core.module.AudioManagerFactory;
import com.bitmovin.player.core.module.AutoplayConfigFactory;
import com.bitmovin.player.core.module.BufferingConfigFactory;
import com.bitmovin.player.core.module.ConnectivityManagerFactory;
import com.bitmovin.player.core.module.CoroutineScopeFactory;
import com.bitmovin.player.core.module.DefaultDispatcherFactory;
import com.bitmovin.player.core.module.DispatcherModule;
import com.bitmovin.player.core.module.HandlerFactory;
import com.bitmovin.player.core.module.HttpConfigFactory;
import com.bitmovin.player.core.module.InitialStateFactory;
import com.bitmovin.player.core.module.IoDispatcherFactory;
import com.bitmovin.player.core.module.LatencyConfigFactory;
import com.bitmovin.player.core.live.LiveEdgeFactory;
import com.bitmovin.player.core.module.LoopConfigFactory;
import com.bitmovin.player.core.module.MainDispatcherFactory;
import com.bitmovin.player.core.module.PlaybackDefaultsFactory;
import com.bitmovin.player.core.module.PlaylistModule;
import com.bitmovin.player.core.module.PlaylistNavigatorFactory;
import com.bitmovin.player.core.module.PlaylistOptionsFactory;
import com.bitmovin.player.core.module.PlaylistTransitionFactory;
import com.bitmovin.player.core.module.PreloadConfigFactory;
import com.bitmovin.player.core.module.RetryConfigFactory;
import com.bitmovin.player.core.module.SeekModeFactory;
import com.bitmovin.player.core.module.SessionAdTrackerFactory;
import com.bitmovin.player.core.module.SessionErrorReporterFactory;
import com.bitmovin.player.core.module.SessionEventsFactory;
import com.bitmovin.player.core.module.SessionIdGeneratorFactory;
import com.bitmovin.player.core.module.SessionPlaybackTrackerFactory;
import com.bitmovin.player.core.module.SessionReporterFactory;
import com.bitmovin.player.core.module.SessionTrackerFactory;
import com.bitmovin.player.core.module.ShuffleConfigFactory;
import com.bitmovin.player.core.module.SourceEventEmitterFactory;
import com.bitmovin.player.core.module.SourceOptionsFactory;
import com.bitmovin.player.core.module.StartOffsetFactory;
import com.bitmovin.player.core.module.SubtitleParserFactory;
import com.bitmovin.player.core.module.SurfaceHolderFactory;
import com.bitmovin.player.core.network.NetworkServiceFactory;
import com.bitmovin.player.core.live.PlaybackControllerFactory;
import com.bitmovin.player.core.playback.PlaybackEventsFactory;
import com.bitmovin.player.core.playback.PlaybackSpeedFactory;
import com.bitmovin.player.core.playback.PlaybackStateFactory;
import com.bitmovin.player.core.playback.PositionTrackerFactory;
import com.bitmovin.player.core.playback.RendererControllerFactory;
import com.bitmovin.player.core.playback.SeekControllerFactory;
import com.bitmovin.player.core.playback.SeekServiceFactory;
import com.bitmovin.player.core.playback.SourcePlaybackFactory;
import com.bitmovin.player.core.playback.TimeShiftControllerFactory;
import com.bitmovin.player.core.playback.TimeShiftFactory;
import com.bitmovin.player.core.player.PlayerFactory;
import com.bitmovin.player.core.quality.QualityControllerFactory;
import com.bitmovin.player.core.quality.QualityEventsFactory;
import com.bitmovin.player.core.quality.QualitySelectorFactory;
import com.bitmovin.player.core.quality.QualityServiceFactory;
import com.bitmovin.player.core.quality.QualityStateFactory;
import com.bitmovin.player.core.quality.QualityTracksFactory;
import com.bitmovin.player.core.recovery.ErrorRecoveryFactory;
import com.bitmovin.player.core.remote.RemoteAdHandlerFactory;
import com.bitmovin.player.core.remote.RemoteAdQueueFactory;
import com.bitmovin.player.core.remote.RemotePlaybackFactory;
import com.bitmovin.player.core.remote.RemoteSessionFactory;
import com.bitmovin.player.core.renderer.RendererCapabilitiesFactory;
import com.bitmovin.player.core.renderer.RendererConfigFactory;
import com.bitmovin.player.core.renderer.RendererRegistryFactory;
import com.bitmovin.player.core.renderer.RendererSetFactory;
import com.bitmovin.player.core.schedule.AdScheduleFactory;
import com.bitmovin.player.core.scope.NetworkConfigFactory;
import com.bitmovin.player.core.scope.ScopeLauncherFactory;
import com.bitmovin.player.core.scope.ScopeManagerFactory;
import com.bitmovin.player.core.scope.ScopeProvider;
import com.bitmovin.player.core.scope.ScopeRegistryFactory;
import com.bitmovin.player.core.segment.SegmentCacheFactory;
import com.bitmovin.player.core.segment.SegmentDrmFactory;
import com.bitmovin.player.core.segment.SegmentEventsFactory;
import com.bitmovin.player.core.segment.SegmentSelectorFactory;
import com.bitmovin.player.core.segment.SegmentTrackerFactory;
import com.bitmovin.player.core.session.PlaybackSession;
import com.bitmovin.player.core.session.PlaybackSessionFactory;
import com.bitmovin.player.core.session.SessionCoordinatorFactory;
import com.bitmovin.player.core.session.SessionErrorsFactory;
import com.bitmovin.player.core.session.SessionListenerFactory;
import com.bitmovin.player.core.session.SessionManagerFactory;
import com.bitmovin.player.core.session.SessionStateFactory;
import com.bitmovin.player.core.source.EventBusFactory;
import com.bitmovin.player.core.source.SourceType;
import com.bitmovin.player.core.store.DispatcherFactory;
import com.bitmovin.player.core.store.PlaylistStoreFactory;
import com.bitmovin.player.core.store.SourceReducerFactory;
import com.bitmovin.player.core.store.SourceStoreFactory;
import com.bitmovin.player.core.store.StoreFactory;
import com.bitmovin.player.core.subtitle.SubtitleApiFactory;
import com.bitmovin.player.core.subtitle.SubtitleDecoderFactory;
import com.bitmovin.player.core.subtitle.SubtitleServiceFactory;
import com.bitmovin.player.core.surface.SurfaceControllerFactory;
import com.bitmovin.player.core.threading.ExecutorFactory;
import com.bitmovin.player.core.threading.ThreadPoolFactory;
import com.bitmovin.player.core.timeline.ClockFactory;
import com.bitmovin.player.core.timeline.TimelineClockFactory;
import com.bitmovin.player.core.timeline.TimelineEventsFactory;
import com.bitmovin.player.core.timeline.TimelineFactory;
import com.bitmovin.player.core.timeline.TimelineMonitorFactory;
import com.bitmovin.player.core.timeline.TimelineScopeFactory;
import com.bitmovin.player.core.timeline.TimelineSourceFactory;
import com.bitmovin.player.core.timeline.TimelineUpdaterFactory;
import com.bitmovin.player.core.timeshift.LiveEdgeTrackerFactory;
import com.bitmovin.player.core.live.LiveWindowFactory;
import com.bitmovin.player.core.timeshift.LiveWindowTrackerFactory;
import com.bitmovin.player.core.timeshift.TimeShiftServiceFactory;
import com.bitmovin.player.core.ui.UiServiceFactory;
import com.bitmovin.player.core.video.FrameProcessorFactory;
import com.bitmovin.player.core.video.FrameRateFactory;
import com.bitmovin.player.core.video.VideoCodecInfoFactory;
import com.bitmovin.player.core.video.VideoFilterFactory;
import com.bitmovin.player.core.videoquality.VideoQualityEventsFactory;
import com.bitmovin.player.core.videoquality.VideoQualityLimiterFactory;
import com.bitmovin.player.core.videoquality.VideoQualitySelectorFactory;
import com.bitmovin.player.core.videoquality.VideoQualityServiceFactory;
import com.bitmovin.player.core.videoquality.VideoTrackEventsFactory;
import com.bitmovin.player.core.viewport.ViewportControllerFactory;
import com.bitmovin.player.core.viewport.ViewportFactory;
import com.bitmovin.player.core.vr.VrApiFactory;
import com.bitmovin.player.core.vr.VrServiceFactory;
import com.bitmovin.player.core.vr.VrSourceFactory;

import java.util.Objects;

import unnamed.InstanceProvider;
import unnamed.SingletonProviders;
import unnamed.ValueProvider;

/**
 * Holds no state of its own; its nested static classes are the scope implementations and their
 * factories, and they read one another's private provider fields, which Java allows between
 * classes nested in the same outer class.
 */
public abstract class PlayerComponent2 {
  /**
   * Returns the {@link PlayerScope.PlayerComponentFactory} which can be used to initialize and get a
   * {@link PlayerScope}.
   */
  public static PlayerScope.PlayerComponentFactory newFactory() {
    // Returns a new factory object on every call; the factory has no fields, so every instance
    // behaves identically and holds nothing between create calls.
    return new PlayerComponentFactoryImpl();
  }

  /**
   * Entry factory for the player scope; its constructor is private, so instances come only from
   * newFactory.
   */
  public static final class PlayerComponentFactoryImpl implements PlayerScope.PlayerComponentFactory {
    private PlayerComponentFactoryImpl() {}

    @Override
    public PlayerScope create(Context context, PlayerConfig playerConfig, EventEmitter eventEmitter,
        ScopeProvider scopeProvider) {
      // All four arguments are checked before anything is built, so a null argument throws
      // NullPointerException here and no partly wired scope is ever returned.
      Objects.requireNonNull(context);
      Objects.requireNonNull(playerConfig);
      Objects.requireNonNull(eventEmitter);
      Objects.requireNonNull(scopeProvider);
      // Every player scope gets fresh AndroidModule and DispatcherModule instances; neither is
      // stored, and initialize uses them only for the application context, handler, audio manager,
      // connectivity manager and the three dispatcher factory calls.
      return new PlayerScopeImpl(new AndroidModule(), new DispatcherModule(), context, playerConfig, eventEmitter,
          scopeProvider);
    }
  }

  /**
   * Player-wide scope; its private provider fields are read by PlaylistScopeImpl, SourceScopeImpl
   * and SessionComponentImpl through their playerScope reference, so renaming or removing one of
   * them means changing those readers too.
   */
  public static final class PlayerScopeImpl implements PlayerScope {
    /**
     * Always refers to this object; playlistComponentFactory passes it on so every child factory
     * is bound to this player scope.
     */
    private final PlayerScopeImpl playerScope;

    /**
     * Wraps the caller's PlayerConfig with InstanceProvider.of instead of a memoize wrapper; it is
     * read by factories at the player, playlist and source levels alike.
     */
    private ValueProvider playerConfigProvider;

    private ValueProvider contextProvider;

    private ValueProvider applicationContextProvider;

    private ValueProvider handlerProvider;

    /**
     * Built from handlerProvider, so its chain runs context, application context, handler, event
     * bus; many services at all three scope levels and the session components take it.
     */
    private ValueProvider eventBusProvider;

    private ValueProvider dispatcherProvider;

    /**
     * Derived from the player config alone; together with dispatcherProvider it is the input of
     * storeProvider.
     */
    private ValueProvider initialStateProvider;

    /**
     * Player-level store; each playlist scope builds its playlistStoreProvider from it, and here
     * the clock, scope manager, config service, session tracker and player factories take it.
     */
    private ValueProvider storeProvider;

    private ValueProvider deviceInfoProvider;

    private ValueProvider connectivityProvider;

    /**
     * Built with no inputs; it reaches error handling, networking, scope launching and scope
     * management here and many playlist- and source-level controllers below.
     */
    private ValueProvider coroutineScopeProvider;

    /**
     * Wraps the caller's EventEmitter; NetworkServiceFactory reads it here and
     * ErrorRecoveryFactory reads it in each playlist scope.
     */
    private ValueProvider eventEmitterProvider;

    private ValueProvider errorHandlerProvider;

    private ValueProvider networkServiceProvider;

    private ValueProvider clockProvider;

    private ValueProvider drmConfigProvider;

    private ValueProvider drmServiceProvider;

    private ValueProvider scopeRegistryProvider;

    private ValueProvider threadPoolProvider;

    private ValueProvider executorProvider;

    private ValueProvider scopeLauncherProvider;

    private ValueProvider bandwidthMeterProvider;

    /**
     * Wraps the caller's ScopeProvider; in this code only ScopeManagerFactory takes it.
     */
    private ValueProvider scopeProviderProvider;

    /**
     * Scope manager takes ten providers, so all ten must already hold their values when
     * ScopeManagerFactory.create runs in initialize; many playlist and source factories then take
     * this provider.
     */
    private ValueProvider scopeManagerProvider;

    private ValueProvider bufferSettingsProvider;

    private ValueProvider bufferApiProvider;

    private ValueProvider configServiceProvider;

    private ValueProvider vrApiProvider;

    private ValueProvider uiServiceProvider;

    private ValueProvider subtitleParserProvider;

    private ValueProvider subtitleDecoderProvider;

    private ValueProvider subtitleApiProvider;

    private ValueProvider audioApiProvider;

    private ValueProvider metadataApiProvider;

    private ValueProvider sessionIdGeneratorProvider;

    private ValueProvider sessionListenerProvider;

    private ValueProvider sessionTrackerProvider;

    private ValueProvider advertisingConfigProvider;

    private ValueProvider adLoaderProvider;

    private ValueProvider adPlayerProvider;

    private ValueProvider mainDispatcherProvider;

    private ValueProvider ioDispatcherProvider;

    private ValueProvider defaultDispatcherProvider;

    /**
     * Backs getPlayer; it is built from 21 of the providers above, so it has to be assigned after
     * all of them.
     */
    private ValueProvider playerProvider;

    /**
     * This field and the ones after it are not inputs of playerProvider; their readers sit in
     * child scopes, for example the renderer controller, video quality limiter and error recovery
     * in each playlist scope read videoFilterProvider.
     */
    private ValueProvider videoFilterProvider;

    /**
     * Read by VideoQualityServiceFactory in each playlist scope and by RendererSetFactory in each
     * source scope.
     */
    private ValueProvider videoCodecInfoProvider;

    private ValueProvider audioManagerProvider;

    /**
     * Read by TimelineMonitorFactory in each source scope.
     */
    private ValueProvider frameRateProvider;

    /**
     * Read by RendererCapabilitiesFactory in each source scope.
     */
    private ValueProvider connectivityManagerProvider;

    /**
     * Assigned last in initialize; its one reader is LoadPolicyFactory in each source scope.
     */
    private ValueProvider bufferingServiceProvider;

    private PlayerScopeImpl(AndroidModule androidModule, DispatcherModule dispatcherModule, Context context,
        PlayerConfig playerConfig, EventEmitter eventEmitter, ScopeProvider scopeProvider) {
      // Self reference that playlistComponentFactory later passes to PlaylistComponentFactoryImpl.
      this.playerScope = this;
      initialize(androidModule, dispatcherModule, context, playerConfig, eventEmitter, scopeProvider);
    }

    /**
     * Assignment order is dependency order: each create call receives the values the named
     * provider fields hold at that moment, so moving a line above the assignment of one of its
     * inputs would pass null into that factory. For example ScopeManagerFactory.create takes
     * contextProvider, storeProvider, coroutineScopeProvider, eventBusProvider,
     * drmServiceProvider, scopeRegistryProvider, executorProvider, scopeLauncherProvider,
     * bandwidthMeterProvider and scopeProviderProvider, and every one of them is assigned earlier.
     */
    private void initialize(AndroidModule androidModule, DispatcherModule dispatcherModule, Context context,
        PlayerConfig playerConfig, EventEmitter eventEmitter, ScopeProvider scopeProvider) {
      // The four caller arguments are wrapped with InstanceProvider.of because they are ready
      // objects, not something a factory builds; every other provider here is a factory result
      // wrapped by SingletonProviders.memoize.
      this.playerConfigProvider = InstanceProvider.of(playerConfig);
      this.contextProvider = InstanceProvider.of(context);
      // Context chain: ApplicationContextFactory takes contextProvider, HandlerFactory takes the
      // application context, and EventBusFactory takes the handler, so these three lines keep this
      // order.
      this.applicationContextProvider = SingletonProviders.memoize(
          ApplicationContextFactory.create(androidModule, contextProvider));
      this.handlerProvider = SingletonProviders.memoize(HandlerFactory.create(androidModule, applicationContextProvider));
      this.eventBusProvider = SingletonProviders.memoize(EventBusFactory.create(handlerProvider));
      // Dispatcher and initial state are both inputs of storeProvider, so both are assigned before
      // StoreFactory.create is called.
      this.dispatcherProvider = SingletonProviders.memoize(DispatcherFactory.create());
      this.initialStateProvider = SingletonProviders.memoize(InitialStateFactory.create(playerConfigProvider));
      this.storeProvider = SingletonProviders.memoize(StoreFactory.create(dispatcherProvider, initialStateProvider));
      // Device info is built from the context and the player config and is read by networking,
      // buffering, playback, quality and loading factories at every level.
      this.deviceInfoProvider = SingletonProviders.memoize(DeviceInfoFactory.create(contextProvider, playerConfigProvider));
      // Connectivity takes eventBusProvider, so it comes after the event bus chain; the network
      // service, scope launcher and connectivity monitor read it in turn.
      this.connectivityProvider = SingletonProviders.memoize(ConnectivityFactory.create(contextProvider, eventBusProvider));
      this.coroutineScopeProvider = SingletonProviders.memoize(CoroutineScopeFactory.create());
      this.eventEmitterProvider = InstanceProvider.of(eventEmitter);
      // Error handler needs only the coroutine scope; the network service here and error recovery
      // in each playlist take it.
      this.errorHandlerProvider = SingletonProviders.memoize(ErrorHandlerFactory.create(coroutineScopeProvider));
      // Network service takes six providers, coroutine scope through error handler, all assigned
      // on the lines above.
      this.networkServiceProvider = SingletonProviders.memoize(NetworkServiceFactory.create(coroutineScopeProvider,
          eventBusProvider, eventEmitterProvider, deviceInfoProvider, connectivityProvider, errorHandlerProvider));
      // Clock is built from the player store; each playlist's TimelineClockFactory later pairs it
      // with the active source.
      this.clockProvider = SingletonProviders.memoize(ClockFactory.create(storeProvider));
      // DRM config comes from the player config; the DRM service takes it, and the video and audio
      // quality services in each playlist take both config and service.
      this.drmConfigProvider = SingletonProviders.memoize(DrmConfigFactory.create(playerConfigProvider));
      this.drmServiceProvider = SingletonProviders.memoize(
          DrmServiceFactory.create(contextProvider, drmConfigProvider, playerConfigProvider));
      // Scope registry has no inputs; the scope manager reads it here, the timeline updater in
      // each playlist and the timeline scope in each source.
      this.scopeRegistryProvider = SingletonProviders.memoize(ScopeRegistryFactory.create());
      // Thread pool feeds the executor, and the scope launcher then combines coroutine scope,
      // executor and connectivity.
      this.threadPoolProvider = SingletonProviders.memoize(ThreadPoolFactory.create());
      this.executorProvider = SingletonProviders.memoize(ExecutorFactory.create(threadPoolProvider));
      this.scopeLauncherProvider = SingletonProviders.memoize(
          ScopeLauncherFactory.create(coroutineScopeProvider, executorProvider, connectivityProvider));
      // Bandwidth meter has no inputs; the scope manager and each source's DataSourceFactory take
      // it.
      this.bandwidthMeterProvider = SingletonProviders.memoize(BandwidthMeterFactory.create());
      this.scopeProviderProvider = InstanceProvider.of(scopeProvider);
      // Scope manager comes after every one of its ten inputs, including the caller's
      // ScopeProvider wrapped just above.
      this.scopeManagerProvider = SingletonProviders.memoize(ScopeManagerFactory.create(contextProvider, storeProvider,
          coroutineScopeProvider, eventBusProvider, drmServiceProvider, scopeRegistryProvider, executorProvider,
          scopeLauncherProvider, bandwidthMeterProvider, scopeProviderProvider));
      // Buffer settings and device info feed bufferApiProvider, which PlayerFactory and
      // BufferingServiceFactory both take.
      this.bufferSettingsProvider = SingletonProviders.memoize(BufferSettingsFactory.create());
      this.bufferApiProvider = SingletonProviders.memoize(
          BufferApiFactory.create(eventBusProvider, deviceInfoProvider, bufferSettingsProvider));
      // Config service takes the scope manager, so it must stay below the scope manager
      // assignment.
      this.configServiceProvider = SingletonProviders.memoize(ConfigServiceFactory.create(coroutineScopeProvider,
          storeProvider, eventBusProvider, scopeManagerProvider));
      this.vrApiProvider = SingletonProviders.memoize(VrApiFactory.create());
      this.uiServiceProvider = SingletonProviders.memoize(UiServiceFactory.create(contextProvider, eventBusProvider));
      // Subtitle chain: parser to decoder, then the API combines decoder, event bus and UI
      // service; each playlist's SubtitleServiceFactory takes the UI service, the API and the
      // decoder again.
      this.subtitleParserProvider = SingletonProviders.memoize(SubtitleParserFactory.create());
      this.subtitleDecoderProvider = SingletonProviders.memoize(SubtitleDecoderFactory.create(subtitleParserProvider));
      this.subtitleApiProvider = SingletonProviders.memoize(
          SubtitleApiFactory.create(eventBusProvider, uiServiceProvider, subtitleDecoderProvider));
      this.audioApiProvider = SingletonProviders.memoize(AudioApiFactory.create(eventBusProvider));
      this.metadataApiProvider = SingletonProviders.memoize(MetadataApiFactory.create(eventBusProvider));
      // Session id generator is shared across levels: PlayerFactory, each playlist's session
      // manager and ad manager, and each session component's reporter, playback tracker and ad
      // tracker all take it.
      this.sessionIdGeneratorProvider = SingletonProviders.memoize(SessionIdGeneratorFactory.create());
      // Session listener must precede the session tracker, which takes it along with context,
      // player config and store.
      this.sessionListenerProvider = SingletonProviders.memoize(SessionListenerFactory.create(eventBusProvider));
      this.sessionTrackerProvider = SingletonProviders.memoize(SessionTrackerFactory.create(contextProvider,
          playerConfigProvider, storeProvider, sessionListenerProvider));
      // Advertising config, ad loader and ad player are player-wide; the ad player takes the other
      // two, and each playlist's AdManagerFactory reads all three next to its own ad timeline and
      // playback state.
      this.advertisingConfigProvider = SingletonProviders.memoize(AdvertisingConfigFactory.create(playerConfigProvider));
      this.adLoaderProvider = SingletonProviders.memoize(AdLoaderFactory.create());
      this.adPlayerProvider = SingletonProviders.memoize(AdPlayerFactory.create(contextProvider, eventBusProvider,
          advertisingConfigProvider, adLoaderProvider, playerConfigProvider));
      // The three dispatchers come from the DispatcherModule created in
      // PlayerComponentFactoryImpl.create; PlayerFactory takes all three and each playlist's
      // PlaylistApiFactory takes the IO one.
      this.mainDispatcherProvider = SingletonProviders.memoize(MainDispatcherFactory.create(dispatcherModule));
      this.ioDispatcherProvider = SingletonProviders.memoize(IoDispatcherFactory.create(dispatcherModule));
      this.defaultDispatcherProvider = SingletonProviders.memoize(DefaultDispatcherFactory.create(dispatcherModule));
      // The player takes 21 providers, from the player config through the default dispatcher, and
      // all of them are assigned above; getPlayer reads this provider.
      this.playerProvider = SingletonProviders.memoize(PlayerFactory.create(playerConfigProvider, handlerProvider,
          eventBusProvider, storeProvider, deviceInfoProvider, connectivityProvider, networkServiceProvider,
          clockProvider, scopeManagerProvider, bufferApiProvider, configServiceProvider, vrApiProvider,
          subtitleApiProvider, audioApiProvider, metadataApiProvider, sessionIdGeneratorProvider,
          sessionTrackerProvider, adPlayerProvider, mainDispatcherProvider, ioDispatcherProvider,
          defaultDispatcherProvider));
      // Video filter, codec info, audio manager, frame rate and connectivity manager have no
      // readers in this class; they are assigned here for the playlist and source scopes.
      this.videoFilterProvider = SingletonProviders.memoize(VideoFilterFactory.create());
      this.videoCodecInfoProvider = SingletonProviders.memoize(VideoCodecInfoFactory.create(contextProvider));
      // Audio manager and connectivity manager are the remaining users of androidModule; each
      // playlist's error recovery reads the audio manager and each source's renderer capabilities
      // read the connectivity manager.
      this.audioManagerProvider = SingletonProviders.memoize(AudioManagerFactory.create(androidModule, contextProvider));
      this.frameRateProvider = SingletonProviders.memoize(FrameRateFactory.create());
      this.connectivityManagerProvider = SingletonProviders.memoize(
          ConnectivityManagerFactory.create(androidModule, contextProvider));
      // Buffering service needs bufferApiProvider, assigned much earlier, so it can stay last.
      this.bufferingServiceProvider = SingletonProviders.memoize(BufferingServiceFactory.create(bufferApiProvider));
    }

    @Override
    public PlaylistScope.PlaylistComponentFactory playlistComponentFactory() {
      // Returns a new factory on every call, each bound to this same player scope, so all playlist
      // scopes made from it share the player-level providers.
      return new PlaylistComponentFactoryImpl(playerScope);
    }

    @Override
    public Player getPlayer() {
      // playerProvider is typed as ValueProvider, so its value is cast to Player; a provider that
      // yielded another type would throw ClassCastException here.
      return (Player) playerProvider.get();
    }
  }

  /**
   * Per-playlist scope; it reads player-level providers through playerScope and exposes its own
   * provider fields to SourceScopeImpl and SessionComponentImpl, which keep it as playlistScope.
   */
  public static final class PlaylistScopeImpl implements PlaylistScope {
    /**
     * Always refers to this object; the session component factory provider and
     * sourceComponentFactory pass it to the factories they create.
     */
    private final PlaylistScopeImpl playlistScope;

    /**
     * Parent scope, already fully initialized when a playlist scope is built, since only a
     * constructed player scope can hand out a playlist factory.
     */
    private final PlayerScopeImpl playerScope;

    /**
     * Wraps the caller's PlaylistConfig; playlist options, playlist sources and the playlist API
     * take it.
     */
    private ValueProvider playlistConfigProvider;

    private ValueProvider playlistOptionsProvider;

    /**
     * Built from the player store plus playlist options; each source scope builds its own store
     * provider from this one.
     */
    private ValueProvider playlistStoreProvider;

    private ValueProvider playlistSourcesProvider;

    /**
     * Combines the playlist store with the playlist sources; many services here and in every
     * source scope take it.
     */
    private ValueProvider activeSourceProvider;

    private ValueProvider drmSessionProvider;

    private ValueProvider mediaSourceBuilderProvider;

    private ValueProvider rendererControllerProvider;

    private ValueProvider timelineProvider;

    private ValueProvider positionTrackerProvider;

    private ValueProvider playbackStateProvider;

    private ValueProvider playbackControllerProvider;

    private ValueProvider seekServiceProvider;

    private ValueProvider playbackSpeedProvider;

    private ValueProvider sourceSwitcherProvider;

    private ValueProvider timeShiftProvider;

    private ValueProvider playlistControllerProvider;

    private ValueProvider playlistNavigatorProvider;

    private ValueProvider qualityServiceProvider;

    private ValueProvider videoQualityServiceProvider;

    private ValueProvider audioQualityServiceProvider;

    private ValueProvider adScheduleProvider;

    private ValueProvider adConfigProvider;

    private ValueProvider adTagResolverProvider;

    private ValueProvider adTagLoaderProvider;

    private ValueProvider adRequesterProvider;

    /**
     * Read only by SessionManagerFactory, which receives the provider itself and so can ask it for
     * a factory whenever it needs one.
     */
    private ValueProvider sessionComponentFactoryProvider;

    private ValueProvider sessionManagerProvider;

    private ValueProvider sessionStateProvider;

    private ValueProvider videoQualityLimiterProvider;

    private ValueProvider connectivityMonitorProvider;

    private ValueProvider metadataDispatcherProvider;

    private ValueProvider subtitleServiceProvider;

    private ValueProvider playlistEventHandlerProvider;

    private ValueProvider errorRecoveryProvider;

    private ValueProvider audioServiceProvider;

    private ValueProvider volumeControllerProvider;

    /**
     * The transition, seek mode, preload, autoplay, loop, shuffle, retry and source options
     * providers come straight from PlaylistModule factory calls, without a memoize wrapper.
     */
    private ValueProvider playlistTransitionProvider;

    private ValueProvider seekModeProvider;

    private ValueProvider seekControllerProvider;

    private ValueProvider transitionControllerProvider;

    private ValueProvider timeShiftControllerProvider;

    private ValueProvider preloadConfigProvider;

    private ValueProvider preloaderProvider;

    private ValueProvider timelineClockProvider;

    private ValueProvider timelineUpdaterProvider;

    private ValueProvider latencyControllerProvider;

    private ValueProvider mediaPrefetcherProvider;

    private ValueProvider loaderMonitorProvider;

    private ValueProvider qualityControllerProvider;

    private ValueProvider sourceLoaderProvider;

    private ValueProvider sourceTransitionProvider;

    private ValueProvider autoplayConfigProvider;

    private ValueProvider loopConfigProvider;

    private ValueProvider shuffleConfigProvider;

    private ValueProvider retryConfigProvider;

    private ValueProvider playlistApiProvider;

    private ValueProvider lifecycleObserverProvider;

    private ValueProvider remotePlaybackProvider;

    private ValueProvider remoteAdHandlerProvider;

    private ValueProvider remoteAdQueueProvider;

    private ValueProvider remoteSessionProvider;

    private ValueProvider adEventRelayProvider;

    private ValueProvider adEventListenerProvider;

    private ValueProvider adTimelineProvider;

    private ValueProvider adPlaybackStateProvider;

    private ValueProvider adManagerProvider;

    /**
     * Session coordinator is read by every session component: its events, error reporter and
     * playback session all take it.
     */
    private ValueProvider sessionCoordinatorProvider;

    private ValueProvider sourceOptionsProvider;

    /**
     * Frame processor lives at playlist level but its readers are source-level: surface
     * controller, renderer set and live window.
     */
    private ValueProvider frameProcessorProvider;

    private ValueProvider rendererRegistryProvider;

    /**
     * Decoder selector takes the renderer registry and is read by RendererSetFactory in each
     * source scope.
     */
    private ValueProvider decoderSelectorProvider;

    /**
     * VR service is read by MediaItemFactory in each source scope.
     */
    private ValueProvider vrServiceProvider;

    private PlaylistScopeImpl(PlayerScopeImpl playerScope, PlaylistModule playlistModule,
        PlaylistConfig playlistConfig) {
      // Set first so the anonymous session provider and sourceComponentFactory can hand this scope
      // on.
      this.playlistScope = this;
      // Parent must be stored before initialize runs, because nearly every line of initialize
      // reads a playerScope field; swapping the two statements would throw NullPointerException.
      this.playerScope = playerScope;
      initialize(playlistModule, playlistConfig);
    }

    /**
     * Same dependency-order rule as the player scope: each create call receives current field
     * values, so a provider must be assigned above every line that names it; player-level inputs
     * are read through playerScope and are already complete.
     */
    private void initialize(PlaylistModule playlistModule, PlaylistConfig playlistConfig) {
      this.playlistConfigProvider = InstanceProvider.of(playlistConfig);
      // Options merge the player config with the playlist config and then feed the playlist store
      // together with the player store.
      this.playlistOptionsProvider = SingletonProviders.memoize(
          PlaylistOptionsFactory.create(playerScope.playerConfigProvider, playlistConfigProvider));
      this.playlistStoreProvider = SingletonProviders.memoize(
          PlaylistStoreFactory.create(playerScope.storeProvider, playlistOptionsProvider));
      // Playlist sources take the event bus, playlist store, playlist config and player config;
      // playlistSources returns them, and the active source, preloader and playlist API read them.
      this.playlistSourcesProvider = SingletonProviders.memoize(PlaylistSourcesFactory.create(
          playerScope.eventBusProvider, playlistStoreProvider, playlistConfigProvider,
          playerScope.playerConfigProvider));
      // Active source needs both the playlist store and the playlist sources, so it follows them;
      // DRM session, media source builder and many controllers below take it.
      this.activeSourceProvider = SingletonProviders.memoize(
          ActiveSourceFactory.create(playlistStoreProvider, playlistSourcesProvider));
      // DRM session pairs the player store with the active source and is read by the media source
      // builder.
      this.drmSessionProvider = SingletonProviders.memoize(
          DrmSessionFactory.create(playerScope.storeProvider, activeSourceProvider));
      // Media source builder takes seven providers from both levels; the preloader and the
      // playlist API read it.
      this.mediaSourceBuilderProvider = SingletonProviders.memoize(MediaSourceBuilderFactory.create(
          playerScope.eventBusProvider, playerScope.contextProvider, playerScope.playerConfigProvider,
          activeSourceProvider, playerScope.drmServiceProvider, drmSessionProvider, playerScope.scopeManagerProvider));
      // Renderer controller is an input of both the playback controller and the source transition,
      // so it sits above both.
      this.rendererControllerProvider = SingletonProviders.memoize(RendererControllerFactory.create(
          playlistStoreProvider, playerScope.scopeManagerProvider, playerScope.videoFilterProvider,
          playerScope.coroutineScopeProvider, playerScope.playerConfigProvider, activeSourceProvider));
      // Timeline feeds the position tracker, which feeds the playback controller, so these lines
      // must keep this order.
      this.timelineProvider = SingletonProviders.memoize(TimelineFactory.create(activeSourceProvider));
      this.positionTrackerProvider = SingletonProviders.memoize(PositionTrackerFactory.create(timelineProvider));
      this.playbackStateProvider = SingletonProviders.memoize(
          PlaybackStateFactory.create(playerScope.scopeManagerProvider));
      // Playback controller is a hub: the source switcher, navigator, metadata dispatcher, event
      // handler, lifecycle observer, remote playback and session, ad manager, source transition
      // and each session's playback tracker all take it.
      this.playbackControllerProvider = SingletonProviders.memoize(PlaybackControllerFactory.create(
          playerScope.coroutineScopeProvider, playlistStoreProvider, playerScope.eventBusProvider,
          playerScope.deviceInfoProvider, playerScope.scopeManagerProvider, rendererControllerProvider,
          positionTrackerProvider, playbackStateProvider, activeSourceProvider));
      this.seekServiceProvider = SingletonProviders.memoize(SeekServiceFactory.create(playlistStoreProvider,
          activeSourceProvider, playerScope.scopeManagerProvider));
      this.playbackSpeedProvider = SingletonProviders.memoize(PlaybackSpeedFactory.create(
          playerScope.coroutineScopeProvider, playlistStoreProvider, playerScope.playerConfigProvider,
          playerScope.eventBusProvider));
      // Source switcher needs the playback controller and in turn feeds the playlist controller,
      // source loader and source transition.
      this.sourceSwitcherProvider = SingletonProviders.memoize(SourceSwitcherFactory.create(playlistStoreProvider,
          activeSourceProvider, playbackControllerProvider));
      this.timeShiftProvider = SingletonProviders.memoize(TimeShiftFactory.create(playlistStoreProvider));
      // Playlist controller takes the source switcher and the time shift provider, so both are
      // assigned just above it.
      this.playlistControllerProvider = SingletonProviders.memoize(PlaylistControllerFactory.create(
          playerScope.coroutineScopeProvider, playlistStoreProvider, playerScope.eventBusProvider,
          playerScope.deviceInfoProvider, playerScope.scopeManagerProvider, activeSourceProvider,
          sourceSwitcherProvider, timeShiftProvider));
      // Navigator combines the playlist controller with the playback controller; the event
      // handler, transition controller, preloader, lifecycle observer, remote playback and ad
      // manager take it.
      this.playlistNavigatorProvider = SingletonProviders.memoize(
          PlaylistNavigatorFactory.create(playlistControllerProvider, playbackControllerProvider));
      this.qualityServiceProvider = SingletonProviders.memoize(QualityServiceFactory.create(playlistStoreProvider,
          playerScope.eventBusProvider, playerScope.scopeManagerProvider));
      // Video and audio quality services take the same DRM service, DRM config and handler from
      // the player scope; the video one also takes the player's video codec info.
      this.videoQualityServiceProvider = SingletonProviders.memoize(VideoQualityServiceFactory.create(
          playerScope.eventBusProvider, playerScope.videoCodecInfoProvider, activeSourceProvider,
          playerScope.deviceInfoProvider, playerScope.scopeManagerProvider, playerScope.drmServiceProvider,
          playerScope.drmConfigProvider, playerScope.handlerProvider));
      this.audioQualityServiceProvider = SingletonProviders.memoize(AudioQualityServiceFactory.create(
          playerScope.eventBusProvider, activeSourceProvider, playerScope.deviceInfoProvider,
          playerScope.scopeManagerProvider, playerScope.drmServiceProvider, playerScope.drmConfigProvider,
          playerScope.handlerProvider));
      // Ad chain order: schedule and config stand alone, the tag resolver needs the config, the
      // tag loader needs the resolver, and the requester needs the loader and the schedule.
      this.adScheduleProvider = SingletonProviders.memoize(AdScheduleFactory.create());
      this.adConfigProvider = SingletonProviders.memoize(AdConfigFactory.create(playerScope.playerConfigProvider));
      this.adTagResolverProvider = SingletonProviders.memoize(AdTagResolverFactory.create(adConfigProvider));
      this.adTagLoaderProvider = SingletonProviders.memoize(AdTagLoaderFactory.create(adTagResolverProvider));
      this.adRequesterProvider = SingletonProviders.memoize(AdRequesterFactory.create(
          playerScope.coroutineScopeProvider, adTagLoaderProvider, adScheduleProvider));
      // Hands out a new session component factory bound to this playlist scope on every call.
      this.sessionComponentFactoryProvider = new ValueProvider() {
        @Override
        public SessionComponent.SessionComponentFactory get() {
          // The outer playerScope and playlistScope fields are captured here, so each factory, and
          // every SessionComponentImpl it creates, reads providers from this playlist and its
          // player.
          return new SessionComponentFactoryImpl(playerScope, playlistScope);
        }
      };
      // Session manager takes the session component factory provider and the ad requester, so both
      // must be assigned before this call.
      this.sessionManagerProvider = SingletonProviders.memoize(SessionManagerFactory.create(
          playerScope.eventBusProvider, playerScope.playerConfigProvider, playerScope.sessionIdGeneratorProvider,
          adScheduleProvider, adRequesterProvider, sessionComponentFactoryProvider, playerScope.adPlayerProvider));
      // Session state follows the session manager, its input, and is read by the playlist event
      // handler.
      this.sessionStateProvider = SingletonProviders.memoize(SessionStateFactory.create(
          playerScope.coroutineScopeProvider, playlistStoreProvider, sessionManagerProvider));
      this.videoQualityLimiterProvider = SingletonProviders.memoize(VideoQualityLimiterFactory.create(
          playerScope.scopeLauncherProvider, playerScope.videoFilterProvider));
      this.connectivityMonitorProvider = SingletonProviders.memoize(ConnectivityMonitorFactory.create(
          playerScope.connectivityProvider, playerScope.scopeManagerProvider, activeSourceProvider));
      this.metadataDispatcherProvider = SingletonProviders.memoize(
          MetadataDispatcherFactory.create(playbackControllerProvider));
      this.subtitleServiceProvider = SingletonProviders.memoize(SubtitleServiceFactory.create(
          playerScope.eventBusProvider, activeSourceProvider, playerScope.uiServiceProvider,
          playerScope.subtitleApiProvider, playerScope.subtitleDecoderProvider));
      // Event handler takes 19 providers from both levels, including every quality service, the
      // session manager and state, and the subtitle service, so it comes after all of them.
      this.playlistEventHandlerProvider = SingletonProviders.memoize(PlaylistEventHandlerFactory.create(
          playlistStoreProvider, playerScope.eventBusProvider, playerScope.deviceInfoProvider,
          playbackControllerProvider, seekServiceProvider, playbackSpeedProvider, playlistNavigatorProvider,
          qualityServiceProvider, videoQualityServiceProvider, audioQualityServiceProvider, sessionManagerProvider,
          sessionStateProvider, videoQualityLimiterProvider, connectivityMonitorProvider, metadataDispatcherProvider,
          subtitleServiceProvider, playerScope.subtitleApiProvider, playerScope.drmServiceProvider,
          playerScope.scopeManagerProvider));
      // Error recovery reads the player's event emitter, audio manager, error handler and video
      // filter together with the playlist store.
      this.errorRecoveryProvider = SingletonProviders.memoize(ErrorRecoveryFactory.create(
          playerScope.coroutineScopeProvider, playlistStoreProvider, playerScope.eventBusProvider,
          playerScope.eventEmitterProvider, playerScope.deviceInfoProvider, playerScope.audioManagerProvider,
          playerScope.errorHandlerProvider, playerScope.videoFilterProvider));
      this.audioServiceProvider = SingletonProviders.memoize(AudioServiceFactory.create(playlistStoreProvider,
          playerScope.scopeManagerProvider, playerScope.eventBusProvider, activeSourceProvider));
      this.volumeControllerProvider = SingletonProviders.memoize(VolumeControllerFactory.create(
          playlistStoreProvider, playerScope.eventBusProvider, playerScope.scopeManagerProvider));
      // Stored without a memoize wrapper, as are the other PlaylistModule-backed providers in this
      // method.
      this.playlistTransitionProvider = PlaylistTransitionFactory.create(playlistModule);
      this.seekModeProvider = SeekModeFactory.create(playlistModule);
      // Seek controller takes seekModeProvider, so it must follow the seek mode assignment; the
      // transition and time shift controllers and the playlist API take it.
      this.seekControllerProvider = SingletonProviders.memoize(SeekControllerFactory.create(
          playerScope.coroutineScopeProvider, playlistStoreProvider, seekServiceProvider, seekModeProvider));
      // Transition controller needs the navigator, the playlist transition and the seek
      // controller, all assigned above.
      this.transitionControllerProvider = SingletonProviders.memoize(TransitionControllerFactory.create(
          playerScope.coroutineScopeProvider, playlistStoreProvider, playerScope.eventBusProvider,
          playlistNavigatorProvider, playlistTransitionProvider, seekControllerProvider));
      this.timeShiftControllerProvider = SingletonProviders.memoize(TimeShiftControllerFactory.create(
          playerScope.coroutineScopeProvider, playlistStoreProvider, playerScope.eventBusProvider,
          activeSourceProvider, playerScope.scopeManagerProvider, seekControllerProvider));
      this.preloadConfigProvider = PreloadConfigFactory.create(playlistModule);
      // Preloader takes eight providers, among them the media source builder, preload config,
      // navigator and playlist transition.
      this.preloaderProvider = SingletonProviders.memoize(PreloaderFactory.create(playlistStoreProvider,
          playlistSourcesProvider, activeSourceProvider, playerScope.eventBusProvider, mediaSourceBuilderProvider,
          preloadConfigProvider, playlistNavigatorProvider, playlistTransitionProvider));
      // Timeline clock pairs the active source with the player-level clock.
      this.timelineClockProvider = SingletonProviders.memoize(
          TimelineClockFactory.create(activeSourceProvider, playerScope.clockProvider));
      this.timelineUpdaterProvider = SingletonProviders.memoize(TimelineUpdaterFactory.create(
          playerScope.coroutineScopeProvider, playlistStoreProvider, playerScope.scopeRegistryProvider));
      this.latencyControllerProvider = SingletonProviders.memoize(LatencyControllerFactory.create(
          playerScope.coroutineScopeProvider, playlistStoreProvider, playerScope.eventBusProvider,
          activeSourceProvider, playerScope.scopeManagerProvider, playerScope.scopeLauncherProvider));
      this.mediaPrefetcherProvider = SingletonProviders.memoize(MediaPrefetcherFactory.create(playlistStoreProvider,
          activeSourceProvider, playerScope.scopeManagerProvider));
      this.loaderMonitorProvider = SingletonProviders.memoize(LoaderMonitorFactory.create(
          playerScope.coroutineScopeProvider, playlistStoreProvider, activeSourceProvider,
          playerScope.eventBusProvider, playerScope.scopeManagerProvider));
      this.qualityControllerProvider = SingletonProviders.memoize(QualityControllerFactory.create(
          playlistStoreProvider, playerScope.coroutineScopeProvider, qualityServiceProvider));
      // Source loader wraps the source switcher with the player config and is an input of the
      // source transition assigned next.
      this.sourceLoaderProvider = SingletonProviders.memoize(
          SourceLoaderFactory.create(sourceSwitcherProvider, playerScope.playerConfigProvider));
      this.sourceTransitionProvider = SingletonProviders.memoize(SourceTransitionFactory.create(playlistStoreProvider,
          activeSourceProvider, playerScope.coroutineScopeProvider, sourceSwitcherProvider,
          rendererControllerProvider, playbackControllerProvider, sourceLoaderProvider));
      this.autoplayConfigProvider = AutoplayConfigFactory.create(playlistModule);
      this.loopConfigProvider = LoopConfigFactory.create(playlistModule);
      this.shuffleConfigProvider = ShuffleConfigFactory.create(playlistModule);
      this.retryConfigProvider = RetryConfigFactory.create(playlistModule);
      // Playlist API gathers 27 providers, from the playlist config through the retry config, so
      // it must follow every one of them; the lifecycle, remote, ad and coordinator providers
      // after it are not among its inputs.
      this.playlistApiProvider = SingletonProviders.memoize(PlaylistApiFactory.create(playlistConfigProvider,
          playlistStoreProvider, playerScope.eventBusProvider, playlistSourcesProvider, activeSourceProvider,
          mediaSourceBuilderProvider, playlistEventHandlerProvider, errorRecoveryProvider, audioServiceProvider,
          volumeControllerProvider, transitionControllerProvider, timeShiftControllerProvider, preloaderProvider,
          timelineClockProvider, timelineUpdaterProvider, latencyControllerProvider, mediaPrefetcherProvider,
          loaderMonitorProvider, qualityControllerProvider, seekControllerProvider, sourceTransitionProvider,
          playerScope.ioDispatcherProvider, preloadConfigProvider, autoplayConfigProvider, loopConfigProvider,
          shuffleConfigProvider, retryConfigProvider));
      // Lifecycle observer is one of the three inputs of the session coordinator.
      this.lifecycleObserverProvider = SingletonProviders.memoize(LifecycleObserverFactory.create(
          playerScope.eventBusProvider, playbackControllerProvider, playlistStoreProvider,
          playerScope.coroutineScopeProvider, playlistNavigatorProvider, playerScope.handlerProvider,
          playerScope.playerConfigProvider));
      // Remote chain: remote playback and the remote ad queue, itself built on the remote ad
      // handler, both feed the remote session.
      this.remotePlaybackProvider = SingletonProviders.memoize(RemotePlaybackFactory.create(playlistStoreProvider,
          playerScope.eventBusProvider, playbackControllerProvider, playlistNavigatorProvider));
      this.remoteAdHandlerProvider = SingletonProviders.memoize(
          RemoteAdHandlerFactory.create(adScheduleProvider, playerScope.eventBusProvider));
      this.remoteAdQueueProvider = SingletonProviders.memoize(RemoteAdQueueFactory.create(remoteAdHandlerProvider));
      this.remoteSessionProvider = SingletonProviders.memoize(RemoteSessionFactory.create(
          playerScope.coroutineScopeProvider, playbackControllerProvider, playerScope.eventBusProvider,
          remotePlaybackProvider, playlistStoreProvider, adTagLoaderProvider, adScheduleProvider,
          playerScope.playerConfigProvider, remoteAdQueueProvider));
      // Ad event relay feeds the ad event listener, and both feed the ad manager together with the
      // ad timeline and ad playback state.
      this.adEventRelayProvider = SingletonProviders.memoize(
          AdEventRelayFactory.create(playerScope.coroutineScopeProvider));
      this.adEventListenerProvider = SingletonProviders.memoize(AdEventListenerFactory.create(
          playerScope.coroutineScopeProvider, playerScope.eventBusProvider, adEventRelayProvider));
      this.adTimelineProvider = SingletonProviders.memoize(AdTimelineFactory.create());
      this.adPlaybackStateProvider = SingletonProviders.memoize(AdPlaybackStateFactory.create(playlistStoreProvider,
          playerScope.coroutineScopeProvider, playerScope.playerConfigProvider));
      // Ad manager takes 15 providers, including the player's ad loader, advertising config and ad
      // player and this playlist's navigator and playback controller.
      this.adManagerProvider = SingletonProviders.memoize(AdManagerFactory.create(playerScope.adLoaderProvider,
          playerScope.coroutineScopeProvider, playlistStoreProvider, playerScope.eventBusProvider,
          playerScope.connectivityProvider, playerScope.playerConfigProvider, playerScope.advertisingConfigProvider,
          playbackControllerProvider, playlistNavigatorProvider, playerScope.sessionIdGeneratorProvider,
          adEventRelayProvider, adEventListenerProvider, adTimelineProvider, adPlaybackStateProvider,
          playerScope.adPlayerProvider));
      // Coordinator combines the lifecycle observer, remote session and ad manager; session
      // components read it, so it must exist before any session factory's create runs.
      this.sessionCoordinatorProvider = SingletonProviders.memoize(SessionCoordinatorFactory.create(
          playerScope.eventBusProvider, lifecycleObserverProvider, remoteSessionProvider, adManagerProvider));
      // Source options come from PlaylistModule and are read by PlayerSourceFactory in each source
      // scope.
      this.sourceOptionsProvider = SourceOptionsFactory.create(playlistModule);
      this.frameProcessorProvider = SingletonProviders.memoize(FrameProcessorFactory.create());
      this.rendererRegistryProvider = SingletonProviders.memoize(RendererRegistryFactory.create());
      // Decoder selector needs the renderer registry assigned on the line above.
      this.decoderSelectorProvider = SingletonProviders.memoize(DecoderSelectorFactory.create(rendererRegistryProvider));
      this.vrServiceProvider = SingletonProviders.memoize(VrServiceFactory.create(playerScope.vrApiProvider,
          playerScope.contextProvider, playerScope.deviceInfoProvider, playerScope.eventBusProvider));
    }

    @Override
    public PlaylistSources playlistSources() {
      // The provider is typed as ValueProvider, so its value is cast; a different type would throw
      // ClassCastException.
      return (PlaylistSources) playlistSourcesProvider.get();
    }

    @Override
    public PlaylistApi playlistApi() {
      return (PlaylistApi) playlistApiProvider.get();
    }

    @Override
    public SourceScope.SourceComponentFactory sourceComponentFactory() {
      // Returns a new factory on every call, bound to this playlist and its player scope, so every
      // source scope made from it shares both parents.
      return new SourceComponentFactoryImpl(playerScope, playlistScope);
    }
  }

  /**
   * Per-source scope built by SourceComponentFactoryImpl.create; it adds source-level providers on
   * top of one playlist scope and its player scope and exposes only playerSource.
   */
  public static final class SourceScopeImpl implements SourceScope {
    private final SourceScopeImpl sourceScope = this;

    private final PlayerScopeImpl playerScope;

    private final PlaylistScopeImpl playlistScope;

    /**
     * Wraps the caller's source id; the reducer, selectors, loaders, trackers and many other
     * source factories take it.
     */
    private ValueProvider sourceIdProvider;

    private ValueProvider sourceReducerProvider;

    /**
     * Built from the playlist store and this source's reducer, so two sources in one playlist get
     * separate store providers over the same playlist store provider.
     */
    private ValueProvider sourceStoreProvider;

    private ValueProvider sourceTypeProvider;

    /**
     * Built from the source type and the player event bus; most event, tracker and loader
     * providers in this scope take it.
     */
    private ValueProvider sourceEventEmitterProvider;

    private ValueProvider sourcePlaybackProvider;

    private ValueProvider sourceBundleProvider;

    private ValueProvider loadControlProvider;

    private ValueProvider deviceCapabilitiesProvider;

    private ValueProvider videoQualitySelectorProvider;

    private ValueProvider loadErrorPolicyProvider;

    private ValueProvider qualitySelectorProvider;

    private ValueProvider audioQualitySelectorProvider;

    private ValueProvider segmentCacheProvider;

    private ValueProvider segmentSelectorProvider;

    private ValueProvider trackSelectorProvider;

    private ValueProvider mediaCodecInfoProvider;

    private ValueProvider timelineSourceProvider;

    private ValueProvider timelineMonitorProvider;

    private ValueProvider segmentLoaderProvider;

    private ValueProvider mediaSourceProvider;

    private ValueProvider rendererConfigProvider;

    private ValueProvider rendererCapabilitiesProvider;

    private ValueProvider surfaceHolderProvider;

    private ValueProvider viewportProvider;

    private ValueProvider viewportControllerProvider;

    private ValueProvider surfaceControllerProvider;

    private ValueProvider bufferingConfigProvider;

    private ValueProvider bufferingPolicyProvider;

    private ValueProvider rendererSetProvider;

    private ValueProvider startOffsetProvider;

    private ValueProvider liveEdgeProvider;

    private ValueProvider latencyConfigProvider;

    private ValueProvider playbackDefaultsProvider;

    private ValueProvider dataSourceProvider;

    /**
     * Wraps the caller's SourceLiveConfig; the load policy and the player source take it.
     */
    private ValueProvider liveConfigProvider;

    private ValueProvider loadPolicyProvider;

    private ValueProvider loadSchedulerProvider;

    private ValueProvider loadEventDispatcherProvider;

    private ValueProvider networkConfigProvider;

    private ValueProvider httpConfigProvider;

    private ValueProvider mediaSourceLoaderProvider;

    private ValueProvider videoQualityEventsProvider;

    private ValueProvider latencyTrackerProvider;

    private ValueProvider startOffsetControllerProvider;

    private ValueProvider liveWindowProvider;

    private ValueProvider liveEdgeTrackerProvider;

    private ValueProvider liveWindowTrackerProvider;

    private ValueProvider timeShiftServiceProvider;

    private ValueProvider playbackEventsProvider;

    private ValueProvider vrSourceProvider;

    private ValueProvider mediaItemProvider;

    private ValueProvider timelineScopeProvider;

    private ValueProvider timelineEventsProvider;

    private ValueProvider loadStateProvider;

    private ValueProvider trackLoaderProvider;

    private ValueProvider videoTrackEventsProvider;

    private ValueProvider qualityEventsProvider;

    private ValueProvider qualityTracksProvider;

    private ValueProvider qualityStateProvider;

    private ValueProvider segmentEventsProvider;

    private ValueProvider segmentTrackerProvider;

    private ValueProvider segmentDrmProvider;

    private ValueProvider audioQualityStateProvider;

    private ValueProvider loaderControllerProvider;

    /**
     * Backs playerSource and is assigned last, since it takes 32 of this scope's providers.
     */
    private ValueProvider playerSourceProvider;

    private SourceScopeImpl(PlayerScopeImpl playerScope, PlaylistScopeImpl playlistScope, String sourceId,
        SourceType sourceType, SourceLiveConfig liveConfig) {
      // Both parents are set before initialize because initialize reads their provider fields from
      // its first lines.
      this.playerScope = playerScope;
      this.playlistScope = playlistScope;
      initialize(sourceId, sourceType, liveConfig);
    }

    /**
     * Same dependency-order rule as the other scopes; for example the source store needs the
     * reducer, which needs the source id, so the first three assignments cannot be reordered.
     */
    private void initialize(String sourceId, SourceType sourceType, SourceLiveConfig liveConfig) {
      this.sourceIdProvider = InstanceProvider.of(sourceId);
      this.sourceReducerProvider = SingletonProviders.memoize(SourceReducerFactory.create(sourceIdProvider));
      this.sourceStoreProvider = SingletonProviders.memoize(
          SourceStoreFactory.create(playlistScope.playlistStoreProvider, sourceReducerProvider));
      this.sourceTypeProvider = InstanceProvider.of(sourceType);
      // Event emitter takes the source type, so the type is wrapped on the line just above it.
      this.sourceEventEmitterProvider = SingletonProviders.memoize(
          SourceEventEmitterFactory.create(sourceTypeProvider, playerScope.eventBusProvider));
      // Source playback takes the source store and the event emitter, both assigned above.
      this.sourcePlaybackProvider = SingletonProviders.memoize(SourcePlaybackFactory.create(
          playerScope.coroutineScopeProvider, sourceStoreProvider, sourceEventEmitterProvider));
      this.sourceBundleProvider = SingletonProviders.memoize(SourceBundleFactory.create(sourceIdProvider,
          sourceEventEmitterProvider, sourceStoreProvider, playlistScope.activeSourceProvider));
      // Load control and device capabilities precede the video and audio quality selectors, which
      // take both.
      this.loadControlProvider = SingletonProviders.memoize(LoadControlFactory.create(playerScope.deviceInfoProvider));
      this.deviceCapabilitiesProvider = SingletonProviders.memoize(
          DeviceCapabilitiesFactory.create(playerScope.contextProvider, sourceEventEmitterProvider));
      this.videoQualitySelectorProvider = SingletonProviders.memoize(VideoQualitySelectorFactory.create(
          sourceIdProvider, playlistScope.activeSourceProvider, loadControlProvider, deviceCapabilitiesProvider));
      this.loadErrorPolicyProvider = SingletonProviders.memoize(LoadErrorPolicyFactory.create());
      // Quality selector needs the load error policy assigned on the line above.
      this.qualitySelectorProvider = SingletonProviders.memoize(QualitySelectorFactory.create(
          playerScope.playerConfigProvider, sourceIdProvider, playlistScope.activeSourceProvider,
          loadErrorPolicyProvider));
      this.audioQualitySelectorProvider = SingletonProviders.memoize(AudioQualitySelectorFactory.create(
          sourceIdProvider, playlistScope.activeSourceProvider, loadControlProvider, deviceCapabilitiesProvider));
      // Segment cache has no inputs but is shared by the segment selector, segment loader and
      // player source.
      this.segmentCacheProvider = SingletonProviders.memoize(SegmentCacheFactory.create());
      // Segment selector takes the audio quality selector, and the track selector then combines
      // video, general and segment selectors.
      this.segmentSelectorProvider = SingletonProviders.memoize(SegmentSelectorFactory.create(sourceIdProvider,
          playlistScope.activeSourceProvider, audioQualitySelectorProvider, deviceCapabilitiesProvider,
          segmentCacheProvider));
      this.trackSelectorProvider = SingletonProviders.memoize(TrackSelectorFactory.create(sourceIdProvider,
          sourceStoreProvider, videoQualitySelectorProvider, qualitySelectorProvider, segmentSelectorProvider,
          sourceEventEmitterProvider));
      // Media codec info feeds the timeline source, which feeds the timeline monitor; the load
      // policy and player source also take it.
      this.mediaCodecInfoProvider = SingletonProviders.memoize(
          MediaCodecInfoFactory.create(playerScope.deviceInfoProvider));
      this.timelineSourceProvider = SingletonProviders.memoize(
          TimelineSourceFactory.create(sourceIdProvider, sourceStoreProvider, mediaCodecInfoProvider));
      this.timelineMonitorProvider = SingletonProviders.memoize(TimelineMonitorFactory.create(sourceIdProvider,
          sourceStoreProvider, playerScope.coroutineScopeProvider, timelineSourceProvider,
          playerScope.scopeManagerProvider, sourceEventEmitterProvider, playerScope.frameRateProvider));
      this.segmentLoaderProvider = SingletonProviders.memoize(
          SegmentLoaderFactory.create(sourceIdProvider, sourceStoreProvider, segmentCacheProvider));
      // Media source takes ten providers, including the source bundle, track selector, timeline
      // monitor and segment loader, so all four are assigned first.
      this.mediaSourceProvider = SingletonProviders.memoize(MediaSourceFactory.create(sourceIdProvider,
          playerScope.coroutineScopeProvider, sourceStoreProvider, playerScope.scopeManagerProvider,
          sourceBundleProvider, trackSelectorProvider, timelineMonitorProvider, segmentLoaderProvider,
          playerScope.drmServiceProvider, sourceEventEmitterProvider));
      this.rendererConfigProvider = SingletonProviders.memoize(RendererConfigFactory.create());
      // Renderer capabilities feed both the viewport controller and the surface controller.
      this.rendererCapabilitiesProvider = SingletonProviders.memoize(RendererCapabilitiesFactory.create(
          playerScope.connectivityManagerProvider, playerScope.coroutineScopeProvider));
      this.surfaceHolderProvider = SingletonProviders.memoize(SurfaceHolderFactory.create());
      // Surface holder feeds the viewport, which feeds the viewport controller.
      this.viewportProvider = SingletonProviders.memoize(ViewportFactory.create(surfaceHolderProvider));
      this.viewportControllerProvider = SingletonProviders.memoize(ViewportControllerFactory.create(
          rendererCapabilitiesProvider, viewportProvider, deviceCapabilitiesProvider));
      this.surfaceControllerProvider = SingletonProviders.memoize(SurfaceControllerFactory.create(
          playerScope.coroutineScopeProvider, rendererCapabilitiesProvider, deviceCapabilitiesProvider,
          playlistScope.frameProcessorProvider));
      // Buffering config feeds the buffering policy here and the load policy further down.
      this.bufferingConfigProvider = SingletonProviders.memoize(BufferingConfigFactory.create());
      this.bufferingPolicyProvider = SingletonProviders.memoize(BufferingPolicyFactory.create(bufferingConfigProvider));
      // Renderer set takes 15 providers, including the playlist's decoder selector and frame
      // processor and the player's video codec info.
      this.rendererSetProvider = SingletonProviders.memoize(RendererSetFactory.create(sourceIdProvider,
          playerScope.coroutineScopeProvider, sourceStoreProvider, sourceEventEmitterProvider,
          playlistScope.activeSourceProvider, playerScope.playerConfigProvider, playerScope.scopeManagerProvider,
          playerScope.videoCodecInfoProvider, deviceCapabilitiesProvider, rendererConfigProvider,
          viewportControllerProvider, surfaceControllerProvider, playlistScope.decoderSelectorProvider,
          playlistScope.frameProcessorProvider, bufferingPolicyProvider));
      // Start offset, live edge and latency config each feed the playback defaults; start offset
      // also reaches the start offset controller, live edge the time shift service, and latency
      // config the latency tracker.
      this.startOffsetProvider = SingletonProviders.memoize(StartOffsetFactory.create());
      this.liveEdgeProvider = SingletonProviders.memoize(LiveEdgeFactory.create());
      this.latencyConfigProvider = SingletonProviders.memoize(LatencyConfigFactory.create());
      this.playbackDefaultsProvider = SingletonProviders.memoize(
          PlaybackDefaultsFactory.create(startOffsetProvider, liveEdgeProvider, latencyConfigProvider));
      // Data source takes the player's context, device info and bandwidth meter and is an input of
      // the media source loader.
      this.dataSourceProvider = SingletonProviders.memoize(DataSourceFactory.create(playerScope.contextProvider,
          playerScope.deviceInfoProvider, playerScope.bandwidthMeterProvider));
      // Assigned just before LoadPolicyFactory, its first reader.
      this.liveConfigProvider = InstanceProvider.of(liveConfig);
      // Load policy takes the player-level buffering service alongside this scope's live config,
      // codec info and buffering config.
      this.loadPolicyProvider = SingletonProviders.memoize(LoadPolicyFactory.create(playerScope.deviceInfoProvider,
          liveConfigProvider, playerScope.bufferingServiceProvider, mediaCodecInfoProvider, bufferingConfigProvider,
          sourceEventEmitterProvider));
      this.loadSchedulerProvider = SingletonProviders.memoize(
          LoadSchedulerFactory.create(deviceCapabilitiesProvider, playerScope.scopeManagerProvider));
      this.loadEventDispatcherProvider = SingletonProviders.memoize(
          LoadEventDispatcherFactory.create(sourceIdProvider, sourceStoreProvider, sourceEventEmitterProvider));
      this.networkConfigProvider = SingletonProviders.memoize(
          NetworkConfigFactory.create(playerScope.playerConfigProvider));
      this.httpConfigProvider = SingletonProviders.memoize(HttpConfigFactory.create(playerScope.playerConfigProvider));
      // Media source loader takes 12 providers, including the media source, data source, load
      // policy, load scheduler and both network configs.
      this.mediaSourceLoaderProvider = SingletonProviders.memoize(MediaSourceLoaderFactory.create(sourceIdProvider,
          playerScope.playerConfigProvider, playerScope.handlerProvider, playlistScope.activeSourceProvider,
          mediaSourceProvider, dataSourceProvider, loadPolicyProvider, loadSchedulerProvider,
          loadEventDispatcherProvider, networkConfigProvider, httpConfigProvider, sourceStoreProvider));
      this.videoQualityEventsProvider = SingletonProviders.memoize(VideoQualityEventsFactory.create(
          playerScope.coroutineScopeProvider, sourceStoreProvider, sourceEventEmitterProvider));
      this.latencyTrackerProvider = SingletonProviders.memoize(LatencyTrackerFactory.create(
          playerScope.coroutineScopeProvider, sourceIdProvider, sourceStoreProvider, sourceEventEmitterProvider,
          playerScope.scopeManagerProvider, latencyConfigProvider));
      this.startOffsetControllerProvider = SingletonProviders.memoize(StartOffsetControllerFactory.create(
          sourceIdProvider, playerScope.coroutineScopeProvider, sourceStoreProvider, sourceEventEmitterProvider,
          playerScope.scopeManagerProvider, startOffsetProvider));
      // Live window takes the playlist's frame processor; it and the live edge tracker feed the
      // live window tracker, which the time shift service takes.
      this.liveWindowProvider = SingletonProviders.memoize(
          LiveWindowFactory.create(playlistScope.frameProcessorProvider));
      this.liveEdgeTrackerProvider = SingletonProviders.memoize(LiveEdgeTrackerFactory.create());
      this.liveWindowTrackerProvider = SingletonProviders.memoize(
          LiveWindowTrackerFactory.create(liveWindowProvider, liveEdgeTrackerProvider));
      this.timeShiftServiceProvider = SingletonProviders.memoize(TimeShiftServiceFactory.create(sourceIdProvider,
          playerScope.coroutineScopeProvider, sourceStoreProvider, sourceEventEmitterProvider,
          playerScope.scopeManagerProvider, liveEdgeProvider, liveWindowTrackerProvider, deviceCapabilitiesProvider));
      this.playbackEventsProvider = SingletonProviders.memoize(PlaybackEventsFactory.create(sourceIdProvider,
          sourceStoreProvider, sourceEventEmitterProvider, playerScope.scopeManagerProvider));
      this.vrSourceProvider = SingletonProviders.memoize(VrSourceFactory.create(sourceIdProvider,
          playerScope.coroutineScopeProvider, sourceStoreProvider, sourceEventEmitterProvider,
          playerScope.scopeManagerProvider));
      // Media item reads the playlist store, active source and VR service from the playlist scope.
      this.mediaItemProvider = SingletonProviders.memoize(MediaItemFactory.create(sourceIdProvider,
          playerScope.playerConfigProvider, playlistScope.playlistStoreProvider, playlistScope.activeSourceProvider,
          playlistScope.vrServiceProvider, sourceEventEmitterProvider));
      // Timeline scope uses the player's scope registry and feeds the timeline events provider.
      this.timelineScopeProvider = SingletonProviders.memoize(TimelineScopeFactory.create(sourceIdProvider,
          sourceStoreProvider, playerScope.scopeRegistryProvider));
      this.timelineEventsProvider = SingletonProviders.memoize(
          TimelineEventsFactory.create(sourceStoreProvider, timelineScopeProvider));
      this.loadStateProvider = SingletonProviders.memoize(LoadStateFactory.create(sourceIdProvider, sourceStoreProvider));
      this.trackLoaderProvider = SingletonProviders.memoize(TrackLoaderFactory.create(sourceIdProvider,
          sourceStoreProvider, trackSelectorProvider, playerScope.scopeManagerProvider));
      this.videoTrackEventsProvider = SingletonProviders.memoize(VideoTrackEventsFactory.create(sourceStoreProvider,
          sourceEventEmitterProvider, playerScope.drmServiceProvider, playerScope.coroutineScopeProvider));
      this.qualityEventsProvider = SingletonProviders.memoize(QualityEventsFactory.create(
          playerScope.coroutineScopeProvider, sourceStoreProvider, sourceEventEmitterProvider));
      this.qualityTracksProvider = SingletonProviders.memoize(QualityTracksFactory.create(sourceStoreProvider,
          sourceEventEmitterProvider, playerScope.drmServiceProvider, playerScope.coroutineScopeProvider));
      this.qualityStateProvider = SingletonProviders.memoize(QualityStateFactory.create(sourceIdProvider,
          sourceStoreProvider, playerScope.coroutineScopeProvider));
      this.segmentEventsProvider = SingletonProviders.memoize(SegmentEventsFactory.create(
          playerScope.coroutineScopeProvider, sourceStoreProvider, sourceEventEmitterProvider));
      this.segmentTrackerProvider = SingletonProviders.memoize(SegmentTrackerFactory.create(
          playerScope.coroutineScopeProvider, sourceStoreProvider, sourceEventEmitterProvider));
      this.segmentDrmProvider = SingletonProviders.memoize(SegmentDrmFactory.create(sourceStoreProvider,
          playerScope.drmServiceProvider, playerScope.coroutineScopeProvider));
      this.audioQualityStateProvider = SingletonProviders.memoize(AudioQualityStateFactory.create(sourceIdProvider,
          sourceStoreProvider, playerScope.coroutineScopeProvider));
      // Loader controller reads the playlist's active source and the player's scope manager
      // alongside this source's store and emitter.
      this.loaderControllerProvider = SingletonProviders.memoize(LoaderControllerFactory.create(sourceIdProvider,
          playerScope.coroutineScopeProvider, playlistScope.activeSourceProvider, sourceStoreProvider,
          sourceEventEmitterProvider, playerScope.scopeManagerProvider));
      // Player source takes 32 providers spanning all three levels, including the playlist's
      // source options, so it must remain the final assignment.
      this.playerSourceProvider = SingletonProviders.memoize(PlayerSourceFactory.create(
          playerScope.scopeManagerProvider, sourceStoreProvider, playlistScope.sourceOptionsProvider,
          sourcePlaybackProvider, mediaSourceProvider, rendererSetProvider, playbackDefaultsProvider,
          mediaSourceLoaderProvider, videoQualityEventsProvider, latencyTrackerProvider,
          startOffsetControllerProvider, timeShiftServiceProvider, playbackEventsProvider, vrSourceProvider,
          mediaItemProvider, mediaCodecInfoProvider, timelineEventsProvider, loadEventDispatcherProvider,
          loadStateProvider, trackLoaderProvider, videoTrackEventsProvider, qualityEventsProvider,
          qualityTracksProvider, qualityStateProvider, segmentCacheProvider, segmentEventsProvider,
          segmentTrackerProvider, segmentDrmProvider, audioQualityStateProvider, deviceCapabilitiesProvider,
          loaderControllerProvider, liveConfigProvider));
    }

    @Override
    public PlayerSource playerSource() {
      // The provider is typed as ValueProvider, so its value is cast to PlayerSource; another type
      // would throw ClassCastException.
      return (PlayerSource) playerSourceProvider.get();
    }
  }

  /**
   * Built fresh by every SessionComponentFactoryImpl.create call; it reads providers from the
   * player and playlist scopes it is given and exposes one PlaybackSession.
   */
  public static final class SessionComponentImpl implements SessionComponent {
    private final SessionComponentImpl sessionComponent = this;

    private final PlayerScopeImpl playerScope;

    private final PlaylistScopeImpl playlistScope;

    private ValueProvider sessionReporterProvider;

    private ValueProvider sessionEventsProvider;

    private ValueProvider sessionErrorsProvider;

    private ValueProvider sessionErrorReporterProvider;

    private ValueProvider sessionPlaybackTrackerProvider;

    private ValueProvider sessionAdTrackerProvider;

    private ValueProvider playbackSessionProvider;

    private SessionComponentImpl(PlayerScopeImpl playerScope, PlaylistScopeImpl playlistScope) {
      this.playerScope = playerScope;
      this.playlistScope = playlistScope;
      // Both parents are stored before initialize, whose calls read playerScope and playlistScope
      // fields.
      initialize();
    }

    /**
     * Order matters here too: session errors precede the error reporter, and the reporter, events,
     * error reporter, playback tracker and ad tracker all precede the playback session.
     */
    private void initialize() {
      this.sessionReporterProvider = SingletonProviders.memoize(SessionReporterFactory.create(
          playerScope.contextProvider, playerScope.sessionTrackerProvider, playerScope.sessionIdGeneratorProvider));
      this.sessionEventsProvider = SingletonProviders.memoize(SessionEventsFactory.create(
          playerScope.sessionTrackerProvider, playerScope.eventBusProvider, playlistScope.sessionCoordinatorProvider));
      this.sessionErrorsProvider = SingletonProviders.memoize(SessionErrorsFactory.create(playerScope.eventBusProvider));
      this.sessionErrorReporterProvider = SingletonProviders.memoize(SessionErrorReporterFactory.create(
          playerScope.sessionTrackerProvider, playerScope.eventBusProvider, playlistScope.sessionCoordinatorProvider,
          sessionErrorsProvider));
      // Playback tracker mixes playlist inputs (store, playback controller) with player inputs and
      // this component's error reporter and events.
      this.sessionPlaybackTrackerProvider = SingletonProviders.memoize(SessionPlaybackTrackerFactory.create(
          playlistScope.playlistStoreProvider, playerScope.eventBusProvider, playerScope.coroutineScopeProvider,
          playerScope.playerConfigProvider, playlistScope.playbackControllerProvider, sessionErrorReporterProvider,
          sessionEventsProvider, playerScope.sessionIdGeneratorProvider));
      this.sessionAdTrackerProvider = SingletonProviders.memoize(SessionAdTrackerFactory.create(
          playerScope.sessionTrackerProvider, playlistScope.adScheduleProvider,
          playerScope.sessionIdGeneratorProvider));
      // Playback session takes seven providers, six from this component plus the player's session
      // tracker, and the playlist's session coordinator.
      this.playbackSessionProvider = SingletonProviders.memoize(PlaybackSessionFactory.create(
          playerScope.sessionTrackerProvider, sessionReporterProvider, sessionEventsProvider,
          sessionErrorReporterProvider, sessionPlaybackTrackerProvider, sessionAdTrackerProvider,
          playlistScope.sessionCoordinatorProvider));
    }

    @Override
    public PlaybackSession playbackSession() {
      // The provider is typed as ValueProvider, so its value is cast to PlaybackSession.
      return (PlaybackSession) playbackSessionProvider.get();
    }
  }

  /**
   * Bound to one player scope and one playlist scope; every source scope it creates shares both
   * parents.
   */
  public static final class SourceComponentFactoryImpl implements SourceScope.SourceComponentFactory {
    private final PlayerScopeImpl playerScope;

    private final PlaylistScopeImpl playlistScope;

    private SourceComponentFactoryImpl(PlayerScopeImpl playerScope, PlaylistScopeImpl playlistScope) {
      this.playerScope = playerScope;
      this.playlistScope = playlistScope;
    }

    @Override
    public SourceScope create(String sourceId, SourceType sourceType, SourceLiveConfig liveConfig) {
      // All three arguments are rejected when null, liveConfig included, so a caller must always
      // pass a live config object.
      Objects.requireNonNull(sourceId);
      Objects.requireNonNull(sourceType);
      Objects.requireNonNull(liveConfig);
      return new SourceScopeImpl(playerScope, playlistScope, sourceId, sourceType, liveConfig);
    }
  }

  /**
   * Bound to one player scope and one playlist scope; create takes no arguments, so every
   * component it makes reads the same parents.
   */
  public static final class SessionComponentFactoryImpl implements SessionComponent.SessionComponentFactory {
    private final PlayerScopeImpl playerScope;

    private final PlaylistScopeImpl playlistScope;

    private SessionComponentFactoryImpl(PlayerScopeImpl playerScope, PlaylistScopeImpl playlistScope) {
      this.playerScope = playerScope;
      this.playlistScope = playlistScope;
    }

    @Override
    public SessionComponent create() {
      // Each call builds a new SessionComponentImpl with its own provider objects over the same
      // parent scopes.
      return new SessionComponentImpl(playerScope, playlistScope);
    }
  }

  /**
   * Bound to one player scope; each playlist scope it creates reads that player's providers.
   */
  public static final class PlaylistComponentFactoryImpl implements PlaylistScope.PlaylistComponentFactory {
    private final PlayerScopeImpl playerScope;

    private PlaylistComponentFactoryImpl(PlayerScopeImpl playerScope) {
      this.playerScope = playerScope;
    }

    @Override
    public PlaylistScope create(PlaylistConfig playlistConfig) {
      // A null PlaylistConfig throws NullPointerException before any playlist scope is built.
      Objects.requireNonNull(playlistConfig);
      // A new PlaylistModule goes to every playlist scope, so each playlist's module-backed
      // providers come from its own module instance.
      return new PlaylistScopeImpl(playerScope, new PlaylistModule(), playlistConfig);
    }
  }
}
