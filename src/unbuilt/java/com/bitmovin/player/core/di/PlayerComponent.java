/*
 * Builds object graphs at three nested levels: one per player, one per playlist inside a player,
 * and one per source inside a playlist. factory() yields a PlayerComponentFactory, and its
 * createPlayerComponent null-checks the inputs and builds a PlayerComponentImpl. That component's
 * newFactory() leads to PlaylistComponentImpl instances, and each of those leads through
 * createSourceComponentFactory() to SourceComponentImpl instances. Each level fills its Provider
 * fields in a fixed order inside initialize, passing earlier fields into later factory calls. The
 * inner levels read the outer levels' Provider fields directly. Outside code reaches the graph
 * only through the Player, the PlaylistApi, the PlaylistController and the SourceController
 * getters, plus the factories that create the inner levels.
 */
package com.bitmovin.player.core.di;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.abr.AbrControllerFactory;
import com.bitmovin.player.core.ads.AdLoaderFactory;
import com.bitmovin.player.core.ads.AdPlaylistFactory;
import com.bitmovin.player.core.ads.AdRegistryFactory;
import com.bitmovin.player.core.ads.AdSchedulerFactory;
import com.bitmovin.player.core.analytics.AnalyticsCollectorFactory;
import com.bitmovin.player.core.analytics.AnalyticsSessionFactory;
import com.bitmovin.player.core.analytics.SourceAnalyticsFactory;
import com.bitmovin.player.core.audio.AudioTrackFactory;
import com.bitmovin.player.core.audio.AudioTrackObserverFactory;
import com.bitmovin.player.core.audio.AudioTrackSelectorFactory;
import com.bitmovin.player.core.bitrate.BitrateEstimatorFactory;
import com.bitmovin.player.core.bitrate.BitrateSelectorFactory;
import com.bitmovin.player.core.buffer.BufferControllerFactory;
import com.bitmovin.player.core.buffer.BufferHealthFactory;
import com.bitmovin.player.core.buffer.BufferLevelFactory;
import com.bitmovin.player.core.caption.CaptionFormatFactory;
import com.bitmovin.player.core.caption.CaptionListenerFactory;
import com.bitmovin.player.core.caption.CaptionObserverFactory;
import com.bitmovin.player.core.caption.CaptionTrackFactory;
import com.bitmovin.player.core.caption.CaptionTranslatorFactory;
import com.bitmovin.player.core.cast.CastMediaFactory;
import com.bitmovin.player.core.cast.CastSessionFactory;
import com.bitmovin.player.core.device.DeviceInfoFactory;
import com.bitmovin.player.core.device.DeviceSourceFactory;
import com.bitmovin.player.core.drm.DrmConfigFactory;
import com.bitmovin.player.core.drm.DrmControllerFactory;
import com.bitmovin.player.core.drm.DrmLicenseFactory;
import com.bitmovin.player.core.drm.DrmSessionFactory;
import com.bitmovin.player.core.event.EventDispatcherFactory;
import com.bitmovin.player.core.event.EventFilterFactory;
import com.bitmovin.player.core.event.EventForwarderFactory;
import com.bitmovin.player.core.event.EventLoggerFactory;
import com.bitmovin.player.core.event.EventQueueFactory;
import com.bitmovin.player.core.event.EventRelayFactory;
import com.bitmovin.player.core.event.SourceEventEmitterFactory;
import com.bitmovin.player.core.event.SourceEventFactory;
import com.bitmovin.player.core.latency.LatencyControllerFactory;
import com.bitmovin.player.core.media.MediaCapabilitiesFactory;
import com.bitmovin.player.core.media.MediaFormatsFactory;
import com.bitmovin.player.core.metadata.MetadataParserFactory;
import com.bitmovin.player.core.module.AppContextFactory;
import com.bitmovin.player.core.module.AudioTrackListFactory;
import com.bitmovin.player.core.module.CastScopeFactory;
import com.bitmovin.player.core.module.EventEmitterFactory;
import com.bitmovin.player.core.module.HandlerFactory;
import com.bitmovin.player.core.module.LiveSessionModule;
import com.bitmovin.player.core.module.LiveSessionStateFactory;
import com.bitmovin.player.core.module.MainLooperFactory;
import com.bitmovin.player.core.module.PlaybackClockFactory;
import com.bitmovin.player.core.module.PlaybackModule;
import com.bitmovin.player.core.module.PlaybackRateFactory;
import com.bitmovin.player.core.module.PlaybackSpeedFactory;
import com.bitmovin.player.core.di.PlayerModule;
import com.bitmovin.player.core.module.PlayerSettingsFactory;
import com.bitmovin.player.core.module.PlaylistModule;
import com.bitmovin.player.core.module.PlaylistSettingsFactory;
import com.bitmovin.player.core.module.PlaylistTimerFactory;
import com.bitmovin.player.core.module.PositionListenerFactory;
import com.bitmovin.player.core.module.PositionModule;
import com.bitmovin.player.core.module.PositionObserverFactory;
import com.bitmovin.player.core.module.PositionReporterFactory;
import com.bitmovin.player.core.module.PositionResolverFactory;
import com.bitmovin.player.core.module.PositionSchedulerFactory;
import com.bitmovin.player.core.module.PositionStoreFactory;
import com.bitmovin.player.core.module.PositionTrackerFactory;
import com.bitmovin.player.core.module.PositionUpdaterFactory;
import com.bitmovin.player.core.module.SegmentCacheFactory;
import com.bitmovin.player.core.module.SegmentLoaderFactory;
import com.bitmovin.player.core.module.SegmentModule;
import com.bitmovin.player.core.module.SegmentParserFactory;
import com.bitmovin.player.core.module.SelectionScopeFactory;
import com.bitmovin.player.core.module.SourceQueueFactory;
import com.bitmovin.player.core.module.SourceSettingsFactory;
import com.bitmovin.player.core.module.SourceStateFactory;
import com.bitmovin.player.core.module.SubtitleTrackListFactory;
import com.bitmovin.player.core.module.TrackListsFactory;
import com.bitmovin.player.core.module.VideoTrackListFactory;
import com.bitmovin.player.core.module.VrScopeFactory;
import com.bitmovin.player.core.module.WindowOffsetFactory;
import com.bitmovin.player.core.module.WindowTimeFactory;
import com.bitmovin.player.core.module.WindowTimeModule;
import com.bitmovin.player.core.network.NetworkClientFactory;
import com.bitmovin.player.core.network.NetworkMonitorFactory;
import com.bitmovin.player.core.network.NetworkSettingsFactory;
import com.bitmovin.player.core.offline.OfflineRegistryFactory;
import com.bitmovin.player.core.offline.OfflineSourceFactory;
import com.bitmovin.player.core.offline.OfflineStateFactory;
import com.bitmovin.player.core.offline.OfflineStorageFactory;
import com.bitmovin.player.core.playback.LicenseKeyHolder;
import com.bitmovin.player.core.playback.PlaybackSchedulerFactory;
import com.bitmovin.player.core.playback.PlaybackSettingsFactory;
import com.bitmovin.player.core.playback.PlaylistApi;
import com.bitmovin.player.core.playback.PlaylistApiFactory;
import com.bitmovin.player.core.playback.PlaylistController;
import com.bitmovin.player.core.playback.PlaylistControllerFactory;
import com.bitmovin.player.core.playback.PlaylistLoaderFactory;
import com.bitmovin.player.core.playback.PlaylistObserverFactory;
import com.bitmovin.player.core.playback.PlaylistPreloadFactory;
import com.bitmovin.player.core.playback.PlaylistQueueFactory;
import com.bitmovin.player.core.playback.PlaylistSequenceFactory;
import com.bitmovin.player.core.playback.PlaylistStateFactory;
import com.bitmovin.player.core.playback.PlaylistStorageFactory;
import com.bitmovin.player.core.playback.PlaylistTransitionFactory;
import com.bitmovin.player.core.playback.PreloadSettingsFactory;
import com.bitmovin.player.core.playback.SourceBindingFactory;
import com.bitmovin.player.core.playback.SourceBuilderFactory;
import com.bitmovin.player.core.playback.SourceController;
import com.bitmovin.player.core.playback.SourceControllerFactory;
import com.bitmovin.player.core.player.PlayerFactory;
import com.bitmovin.player.core.quality.QualityControllerFactory;
import com.bitmovin.player.core.quality.QualityListFactory;
import com.bitmovin.player.core.quality.QualityListenerFactory;
import com.bitmovin.player.core.quality.QualityObserverFactory;
import com.bitmovin.player.core.quality.QualityResolverFactory;
import com.bitmovin.player.core.quality.QualityTranslatorFactory;
import com.bitmovin.player.core.render.RenderControllerFactory;
import com.bitmovin.player.core.render.RenderSurfaceFactory;
import com.bitmovin.player.core.seek.SeekControllerFactory;
import com.bitmovin.player.core.seek.SeekPositionFactory;
import com.bitmovin.player.core.seek.SeekPreviewFactory;
import com.bitmovin.player.core.seek.SeekSettingsFactory;
import com.bitmovin.player.core.renderer.PlayerInitConfig;
import com.bitmovin.player.core.session.SessionManagerFactory;
import com.bitmovin.player.core.session.SessionRegistryFactory;
import com.bitmovin.player.core.session.SessionSettingsFactory;
import com.bitmovin.player.core.session.SessionTrackerFactory;
import com.bitmovin.player.core.signal.SignalFilterFactory;
import com.bitmovin.player.core.signal.SignalParserFactory;
import com.bitmovin.player.core.signal.SignalProcessorFactory;
import com.bitmovin.player.core.signal.SignalSchedulerFactory;
import com.bitmovin.player.core.source.SourceItem;
import com.bitmovin.player.core.source.SourceSchedulerFactory;
import com.bitmovin.player.core.store.PlayerStoreFactory;
import com.bitmovin.player.core.store.PlaylistStoreFactory;
import com.bitmovin.player.core.store.SourceIdStoreFactory;
import com.bitmovin.player.core.store.SourceStoreFactory;
import com.bitmovin.player.core.store.StoreDispatcherFactory;
import com.bitmovin.player.core.subtitle.SubtitleRendererFactory;
import com.bitmovin.player.core.subtitle.SubtitleTimelineFactory;
import com.bitmovin.player.core.thumbnail.ThumbnailCacheFactory;
import com.bitmovin.player.core.thumbnail.ThumbnailLoaderFactory;
import com.bitmovin.player.core.thumbnail.ThumbnailTrackFactory;
import com.bitmovin.player.core.timeline.SourceTimelineFactory;
import com.bitmovin.player.core.timeline.TimelineBuilderFactory;
import com.bitmovin.player.core.timeline.TimelineCacheFactory;
import com.bitmovin.player.core.timeline.TimelineClockFactory;
import com.bitmovin.player.core.timeline.TimelineFactory;
import com.bitmovin.player.core.timeline.TimelineOffsetFactory;
import com.bitmovin.player.core.timeline.TimelinePeriodFactory;
import com.bitmovin.player.core.timeline.TimelinePositionFactory;
import com.bitmovin.player.core.timeline.TimelineSeekFactory;
import com.bitmovin.player.core.timeline.TimelineTrackerFactory;
import com.bitmovin.player.core.timeline.TimelineWindowFactory;
import com.bitmovin.player.core.track.TrackControllerFactory;
import com.bitmovin.player.core.track.TrackFilterFactory;
import com.bitmovin.player.core.track.TrackIdFactory;
import com.bitmovin.player.core.track.TrackListenerFactory;
import com.bitmovin.player.core.track.TrackManagerFactory;
import com.bitmovin.player.core.track.TrackObserverFactory;
import com.bitmovin.player.core.track.TrackSelectorFactory;
import com.bitmovin.player.core.track.TrackSettingsFactory;
import com.bitmovin.player.core.track.TrackTranslatorFactory;
import com.bitmovin.player.core.tracking.TrackingRegistryFactory;
import com.bitmovin.player.core.video.VideoAdaptationFactory;
import com.bitmovin.player.core.video.VideoQualityFactory;
import com.bitmovin.player.core.video.VideoQualityObserverFactory;
import com.bitmovin.player.core.video.VideoQualitySelectorFactory;
import com.bitmovin.player.core.video.VideoQualityTranslatorFactory;
import com.bitmovin.player.core.vrcontrol.VrControllerFactory;
import com.bitmovin.player.core.vr.VrRendererFactory;
import com.bitmovin.player.core.vr.VrViewportFactory;

import java.util.Objects;

import unnamed.DoubleCheck;
import unnamed.InstanceFactory;
import unnamed.Provider;

/**
 * Wires the player, playlist and source scoped dependency graphs.
 */
public abstract class PlayerComponent {
    /**
     * Entry point into the graph. Each call builds a new PlayerComponentFactory, which has no
     * fields, so the instances are interchangeable and all state lives in the components they
     * create.
     */
    public static PlayerComponentProvider.Factory factory() {
        return new PlayerComponentFactory();
    }

    /**
     * Outer factory that turns the four caller inputs into a player-level component. Its
     * constructor is private, so factory() is the only way to get one from outside
     * PlayerComponent.
     */
    public static final class PlayerComponentFactory implements PlayerComponentProvider.Factory {
        private PlayerComponentFactory() {
        }

        /**
         * Creates one player-level graph. Each call gets new PlayerModule, LiveSessionModule,
         * SegmentModule and PlaybackModule instances, so two players built by the same factory
         * share no module objects and no Provider fields.
         */
        @Override
        public PlayerComponentProvider createPlayerComponent(Context context, PlayerConfig playerConfig,
                LicenseKeyHolder licenseKeyHolder, PlayerInitConfig playerInitConfig) {
            // The four requireNonNull checks run before any module or provider is built, so a null
            // argument fails here with NullPointerException. It does not surface later inside some
            // factory. Because every argument is checked, InstanceFactory.create in initialize
            // only ever receives non-null config and context objects.
            Objects.requireNonNull(context);
            Objects.requireNonNull(playerConfig);
            Objects.requireNonNull(licenseKeyHolder);
            Objects.requireNonNull(playerInitConfig);
            // The modules are created here, not passed in, which keeps them private to this one
            // component. PlayerComponentImpl's constructor is private, so within the shown code
            // this is the only place a player component is created.
            return new PlayerComponentImpl(new PlayerModule(), new LiveSessionModule(), new SegmentModule(),
                    new PlaybackModule(), context, playerConfig, licenseKeyHolder, playerInitConfig);
        }
    }

    /**
     * Player-scoped graph. Its Provider fields are written once, in initialize, and then read by
     * its own getters. PlaylistComponentImpl and SourceComponentImpl also read them directly by
     * field name, which Java allows between nested classes of the same top-level class. Renaming,
     * removing or reordering a field here therefore affects the inner levels as well.
     */
    public static final class PlayerComponentImpl implements PlayerComponentProvider {
        /**
         * Wraps the caller's PlayerConfig. It is shared across all three levels: player and
         * network settings, the player itself, the playlist settings, API, loader and timeline
         * bindings, and source-level quality list, DRM license, signal processing and settings
         * bindings all receive it.
         */
        private Provider playerConfigProvider;
        private Provider contextProvider;
        private Provider mainLooperProvider;
        private Provider handlerProvider;
        private Provider sourceSchedulerProvider;
        private Provider storeDispatcherProvider;
        private Provider playerSettingsProvider;
        private Provider playerStoreProvider;
        private Provider playbackSettingsProvider;
        private Provider deviceInfoProvider;
        private Provider liveSessionStateProvider;
        private Provider eventDispatcherProvider;
        private Provider eventEmitterProvider;
        private Provider networkSettingsProvider;
        private Provider networkClientProvider;
        private Provider sessionRegistryProvider;
        private Provider renderSurfaceProvider;
        private Provider renderControllerProvider;
        private Provider sessionTrackerProvider;
        private Provider trackingRegistryProvider;
        private Provider playerInitConfigProvider;
        private Provider sessionManagerProvider;
        private Provider mediaFormatsProvider;
        private Provider mediaCapabilitiesProvider;
        private Provider playbackSchedulerProvider;
        private Provider analyticsCollectorProvider;
        private Provider metadataParserProvider;
        private Provider vrScopeProvider;
        private Provider vrRendererProvider;
        private Provider vrControllerProvider;
        private Provider thumbnailLoaderProvider;
        private Provider subtitleRendererProvider;
        private Provider segmentLoaderProvider;
        private Provider segmentParserProvider;
        private Provider segmentCacheProvider;
        private Provider playbackClockProvider;
        private Provider playbackRateProvider;
        private Provider playbackSpeedProvider;
        private Provider playerProvider;
        private Provider adSchedulerProvider;
        private Provider adLoaderProvider;
        private Provider adRegistryProvider;
        private Provider appContextProvider;
        private Provider castMediaProvider;
        /**
         * A final reference to this instance, handed to PlaylistComponentFactory in newFactory so
         * that every playlist factory points back at the same player graph.
         */
        private final PlayerComponentImpl self = this;

        /**
         * Private, and reached only through PlayerComponentFactory, which has already null-checked
         * the inputs. All wiring is delegated to initialize.
         */
        private PlayerComponentImpl(PlayerModule playerModule, LiveSessionModule liveSessionModule,
                SegmentModule segmentModule, PlaybackModule playbackModule, Context context, PlayerConfig playerConfig,
                LicenseKeyHolder licenseKeyHolder, PlayerInitConfig playerInitConfig) {
            initialize(playerModule, liveSessionModule, segmentModule, playbackModule, context, playerConfig,
                    licenseKeyHolder, playerInitConfig);
        }

        /**
         * Fills every Provider field in dependency order. Each factory call reads the current
         * value of the fields it is given, and a field not yet assigned is still null, so each
         * line must stay below every line that assigns its inputs. For example, handlerProvider
         * needs mainLooperProvider, which needs contextProvider. Moving the handler line above the
         * main looper line would hand null to HandlerFactory.
         */
        private void initialize(PlayerModule playerModule, LiveSessionModule liveSessionModule,
                SegmentModule segmentModule, PlaybackModule playbackModule, Context context, PlayerConfig playerConfig,
                LicenseKeyHolder licenseKeyHolder, PlayerInitConfig playerInitConfig) {
            // The two caller objects enter the graph through InstanceFactory.create. Every later
            // binding that needs the config or the context receives these wrappers, not the raw
            // objects.
            playerConfigProvider = InstanceFactory.create(playerConfig);
            contextProvider = InstanceFactory.create(context);
            // Start of a chain: the context feeds the main looper, the looper feeds the handler,
            // and the handler feeds sourceSchedulerProvider. A large share of the bindings at all
            // three levels take that scheduler as an input, so these three lines must keep this
            // order and come early.
            mainLooperProvider = DoubleCheck.provider(MainLooperFactory.provideMainLooper(playerModule, contextProvider));
            handlerProvider = DoubleCheck.provider(HandlerFactory.provideHandler(playerModule, mainLooperProvider));
            sourceSchedulerProvider = DoubleCheck.provider(SourceSchedulerFactory.create(handlerProvider));
            // Has no inputs, so its only placement constraint is that playerStoreProvider, two
            // lines below, reads it.
            storeDispatcherProvider = DoubleCheck.provider(StoreDispatcherFactory.create());
            playerSettingsProvider = DoubleCheck.provider(PlayerSettingsFactory.create(playerConfigProvider));
            // Root of the store chain. The playlist level builds its store from this one, and the
            // source level builds its store from the playlist store, giving a player store to
            // playlist store to source store progression.
            playerStoreProvider = DoubleCheck.provider(
                    PlayerStoreFactory.create(storeDispatcherProvider, playerSettingsProvider));
            // Playback settings combine the context and the player config. Media capabilities and
            // the player reuse them, as do many playlist and source bindings such as the timeline,
            // track settings, DRM config and signal parsing.
            playbackSettingsProvider = DoubleCheck.provider(
                    PlaybackSettingsFactory.create(contextProvider, playerConfigProvider));
            // Device info needs the source scheduler, so it must follow the scheduler chain above.
            // The session tracker and playlist storage later take it.
            deviceInfoProvider = DoubleCheck.provider(DeviceInfoFactory.create(contextProvider, sourceSchedulerProvider));
            // Taken from the LiveSessionModule created for this component. The module is not kept
            // in a field, so this provider is the graph's only handle on what that module
            // supplies.
            liveSessionStateProvider = DoubleCheck.provider(LiveSessionStateFactory.create(liveSessionModule));
            // The event dispatcher is built on the player store and is reused at the playlist
            // level by eventRelayProvider.
            eventDispatcherProvider = DoubleCheck.provider(EventDispatcherFactory.create(playerStoreProvider));
            // Has no inputs, yet it is heavily referenced. Session tracking, playback scheduling,
            // timelines, buffer, seek, caption and quality bindings at all three levels receive
            // it.
            eventEmitterProvider = DoubleCheck.provider(EventEmitterFactory.create());
            networkSettingsProvider = DoubleCheck.provider(NetworkSettingsFactory.create(playerConfigProvider));
            // The network settings derived one line up are combined with the context and the
            // config itself into the network client. Playlist loading, video and audio selection,
            // DRM control and the quality and caption translators use that client later.
            networkClientProvider = DoubleCheck.provider(
                    NetworkClientFactory.create(contextProvider, networkSettingsProvider, playerConfigProvider));
            sessionRegistryProvider = DoubleCheck.provider(SessionRegistryFactory.create());
            renderSurfaceProvider = DoubleCheck.provider(RenderSurfaceFactory.create());
            // The render controller is built from the render surface, so the surface line must
            // come first. The session tracker and the session manager then read the controller.
            renderControllerProvider = DoubleCheck.provider(RenderControllerFactory.create(renderSurfaceProvider));
            // The session tracker joins events, rendering and device info, so it follows all
            // three. It is later an input to the session manager, video adaptation and the
            // playlist buffer controller.
            sessionTrackerProvider = DoubleCheck.provider(
                    SessionTrackerFactory.create(eventEmitterProvider, renderControllerProvider, deviceInfoProvider));
            // Has no inputs. Besides the session manager, the source-level signal parser reads it.
            trackingRegistryProvider = DoubleCheck.provider(TrackingRegistryFactory.create());
            // Only the session manager call below reads this wrapper.
            playerInitConfigProvider = InstanceFactory.create(playerInitConfig);
            // The session manager gathers the scheduler, store, events, network, rendering,
            // session and tracking bindings. Many playlist-level and source-level bindings take
            // it, so it must be ready before any inner component exists. The playerInitConfig
            // argument is cast to InstanceFactory because the field is declared as plain Provider;
            // the cast would throw ClassCastException if the field held another Provider type.
            sessionManagerProvider = DoubleCheck.provider(SessionManagerFactory.create(contextProvider,
                    playerStoreProvider, eventEmitterProvider, sourceSchedulerProvider, networkClientProvider,
                    sessionRegistryProvider, renderControllerProvider, sessionTrackerProvider, trackingRegistryProvider,
                    (InstanceFactory) playerInitConfigProvider));
            // Media formats have no inputs. Media capabilities combine them with the scheduler and
            // playback settings, and the cast media binding at the end of this method is built
            // from those capabilities.
            mediaFormatsProvider = DoubleCheck.provider(MediaFormatsFactory.create());
            mediaCapabilitiesProvider = DoubleCheck.provider(MediaCapabilitiesFactory.create(sourceSchedulerProvider,
                    playbackSettingsProvider, mediaFormatsProvider));
            // Playback scheduling depends on the session manager, so it cannot move above that
            // binding.
            playbackSchedulerProvider = DoubleCheck.provider(PlaybackSchedulerFactory.create(eventEmitterProvider,
                    playerStoreProvider, sourceSchedulerProvider, sessionManagerProvider));
            analyticsCollectorProvider = DoubleCheck.provider(AnalyticsCollectorFactory.create());
            // The metadata parser feeds both the VR controller below and the playlist-level VR
            // viewport.
            metadataParserProvider = DoubleCheck.provider(
                    MetadataParserFactory.create(contextProvider, sourceSchedulerProvider));
            vrScopeProvider = DoubleCheck.provider(VrScopeFactory.create());
            vrRendererProvider = DoubleCheck.provider(VrRendererFactory.create(vrScopeProvider));
            // VR wiring runs scope, then renderer, then controller, and the controller also needs
            // the metadata parser. Both the renderer and the controller are handed to the
            // playlist-level VR viewport, and the controller also goes to the source builder.
            vrControllerProvider = DoubleCheck.provider(
                    VrControllerFactory.create(sourceSchedulerProvider, metadataParserProvider, vrRendererProvider));
            thumbnailLoaderProvider = DoubleCheck.provider(ThumbnailLoaderFactory.create(sourceSchedulerProvider));
            subtitleRendererProvider = DoubleCheck.provider(SubtitleRendererFactory.create(sourceSchedulerProvider));
            // The three segment bindings come only from the SegmentModule created with this
            // component, and the three playback bindings below come only from its PlaybackModule.
            // None of them reads another provider, so their relative order is free as long as they
            // come before the player.
            segmentLoaderProvider = DoubleCheck.provider(SegmentLoaderFactory.create(segmentModule));
            segmentParserProvider = DoubleCheck.provider(SegmentParserFactory.create(segmentModule));
            segmentCacheProvider = DoubleCheck.provider(SegmentCacheFactory.create(segmentModule));
            playbackClockProvider = DoubleCheck.provider(PlaybackClockFactory.create(playbackModule));
            playbackRateProvider = DoubleCheck.provider(PlaybackRateFactory.create(playbackModule));
            playbackSpeedProvider = DoubleCheck.provider(PlaybackSpeedFactory.create(playbackModule));
            // The player is assembled from the bindings built above, and every argument must
            // already be assigned when this call runs. getPlayer reads this provider.
            playerProvider = DoubleCheck.provider(PlayerFactory.create(playerConfigProvider, handlerProvider,
                    sourceSchedulerProvider, playerStoreProvider, playbackSettingsProvider, deviceInfoProvider,
                    liveSessionStateProvider, eventDispatcherProvider, sessionManagerProvider,
                    mediaCapabilitiesProvider, playbackSchedulerProvider, analyticsCollectorProvider,
                    vrControllerProvider, thumbnailLoaderProvider, subtitleRendererProvider, segmentLoaderProvider,
                    segmentParserProvider, segmentCacheProvider, playbackClockProvider, playbackRateProvider,
                    playbackSpeedProvider));
            // The bindings from here to the end are not player inputs; they exist for the inner
            // levels. The ad scheduler goes to the playlist timeline builder and video adaptation.
            // The ad loader goes to video quality selection and the offline source, and the ad
            // registry to the source event emitter.
            adSchedulerProvider = DoubleCheck.provider(AdSchedulerFactory.create());
            adLoaderProvider = DoubleCheck.provider(AdLoaderFactory.create(contextProvider));
            adRegistryProvider = DoubleCheck.provider(AdRegistryFactory.create());
            // App context comes from the PlayerModule and the context wrapper. At the source level
            // only offline storage reads it.
            appContextProvider = DoubleCheck.provider(AppContextFactory.create(playerModule, contextProvider));
            // Cast media depends on media capabilities and is read only by the source-level signal
            // scheduler.
            castMediaProvider = DoubleCheck.provider(CastMediaFactory.create(mediaCapabilitiesProvider));
        }

        /**
         * Each call returns a new PlaylistComponentFactory bound to this player graph. Any number
         * of playlist components can be created, and all of them share the same player-level
         * Provider fields. newFactory can only be called on a constructed instance, so initialize
         * has finished before any playlist component reads those fields.
         */
        @Override
        public PlaylistComponent.Factory newFactory() {
            return new PlaylistComponentFactory(self);
        }

        /**
         * Resolves the player through playerProvider. The fields are declared as untyped Provider,
         * so the returned value is cast to Player, and a mismatched type would throw
         * ClassCastException.
         */
        @Override
        public Player getPlayer() {
            return (Player) playerProvider.get();
        }
    }

    /**
     * Playlist-scoped graph layered on one PlayerComponentImpl. It mixes its own providers with
     * the player's fields, read through playerComponent. It exposes the playlist API, the playlist
     * controller and a factory for source components. SourceComponentImpl reads several of its
     * fields directly: the playlist store and state, ad playlist, latency controller, analytics
     * session and position store.
     */
    public static final class PlaylistComponentImpl implements PlaylistComponent {
        private Provider playlistConfigProvider;
        private Provider playlistSettingsProvider;
        private Provider playlistStoreProvider;
        private Provider playlistApiProvider;
        private Provider playlistStateProvider;
        private Provider networkMonitorProvider;
        private Provider playlistLoaderProvider;
        private Provider timelineBuilderProvider;
        private Provider eventQueueProvider;
        private Provider timelineWindowProvider;
        private Provider timelineClockProvider;
        private Provider timelineProvider;
        private Provider timelinePeriodProvider;
        private Provider timelineOffsetProvider;
        private Provider playlistSequenceProvider;
        private Provider timelineCacheProvider;
        private Provider playlistQueueProvider;
        private Provider sourceQueueProvider;
        private Provider qualityControllerProvider;
        private Provider videoQualitySelectorProvider;
        private Provider audioTrackSelectorProvider;
        private Provider windowTimeProvider;
        private Provider windowOffsetProvider;
        private Provider videoAdaptationProvider;
        private Provider playlistStorageProvider;
        private Provider subtitleTimelineProvider;
        private Provider vrViewportProvider;
        private Provider sourceBuilderProvider;
        private Provider playlistTimerProvider;
        private Provider thumbnailCacheProvider;
        private Provider playlistObserverProvider;
        private Provider positionTrackerProvider;
        private Provider positionUpdaterProvider;
        private Provider timelinePositionProvider;
        private Provider playlistTransitionProvider;
        private Provider timelineSeekProvider;
        private Provider positionObserverProvider;
        private Provider thumbnailTrackProvider;
        private Provider eventRelayProvider;
        private Provider eventFilterProvider;
        private Provider bufferControllerProvider;
        private Provider drmSessionProvider;
        private Provider trackManagerProvider;
        private Provider qualityObserverProvider;
        private Provider preloadSettingsProvider;
        private Provider playlistPreloadProvider;
        private Provider positionReporterProvider;
        private Provider positionListenerProvider;
        private Provider positionSchedulerProvider;
        private Provider positionResolverProvider;
        private Provider playlistControllerProvider;
        private Provider positionStoreProvider;
        private Provider adPlaylistProvider;
        private Provider offlineRegistryProvider;
        private Provider latencyControllerProvider;
        private Provider analyticsSessionProvider;
        /**
         * Handed to SourceComponentFactory so that source components can read this playlist's
         * fields.
         */
        private final PlaylistComponentImpl self = this;
        /**
         * The owning player graph, final and set once in the constructor.
         */
        private final PlayerComponentImpl playerComponent;

        /**
         * playerComponent is assigned before initialize runs because initialize reads player
         * fields on almost every line. Reversing the two statements would throw
         * NullPointerException on the first such read.
         */
        private PlaylistComponentImpl(PlayerComponentImpl playerComponent, PlaylistModule playlistModule,
                WindowTimeModule windowTimeModule, PositionModule positionModule, PlaylistConfig playlistConfig) {
            this.playerComponent = playerComponent;
            initialize(playlistModule, windowTimeModule, positionModule, playlistConfig);
        }

        private void initialize(PlaylistModule playlistModule, WindowTimeModule windowTimeModule,
                PositionModule positionModule, PlaylistConfig playlistConfig) {
            // The per-playlist config enters here. The settings, the API and the playlist
            // controller read it.
            playlistConfigProvider = InstanceFactory.create(playlistConfig);
            // Playlist settings are derived from the player config combined with this playlist's
            // config.
            playlistSettingsProvider = DoubleCheck.provider(
                    PlaylistSettingsFactory.create(playerComponent.playerConfigProvider, playlistConfigProvider));
            // The playlist store is built on the shared player store, and source stores in turn
            // build on this one.
            playlistStoreProvider = DoubleCheck.provider(
                    PlaylistStoreFactory.create(playerComponent.playerStoreProvider, playlistSettingsProvider));
            // The playlist API needs the scheduler, the playlist store and both configs.
            // getPlaylistApi returns what this provider yields, and playlist state, thumbnail
            // track and the playlist controller also take it.
            playlistApiProvider = DoubleCheck.provider(PlaylistApiFactory.create(
                    playerComponent.sourceSchedulerProvider, playlistStoreProvider, playlistConfigProvider,
                    playerComponent.playerConfigProvider));
            // Playlist state is built right after the API because many of the remaining playlist
            // bindings and several source bindings take it as an input.
            playlistStateProvider = DoubleCheck.provider(
                    PlaylistStateFactory.create(playlistStoreProvider, playlistApiProvider));
            // Network monitoring watches the player store and the playlist state, and the loader
            // below takes it.
            networkMonitorProvider = DoubleCheck.provider(
                    NetworkMonitorFactory.create(playerComponent.playerStoreProvider, playlistStateProvider));
            // The loader combines scheduler, context, config, state, network client, network
            // monitor and session manager, so it must follow the monitor. Thumbnail track and the
            // playlist controller read it.
            playlistLoaderProvider = DoubleCheck.provider(PlaylistLoaderFactory.create(
                    playerComponent.sourceSchedulerProvider, playerComponent.contextProvider,
                    playerComponent.playerConfigProvider, playlistStateProvider, playerComponent.networkClientProvider,
                    networkMonitorProvider, playerComponent.sessionManagerProvider));
            // The timeline builder is shared by the timeline and by playlist preloading. It also
            // pulls in the player-level ad scheduler.
            timelineBuilderProvider = DoubleCheck.provider(TimelineBuilderFactory.create(playlistStoreProvider,
                    playerComponent.sessionManagerProvider, playerComponent.adSchedulerProvider,
                    playerComponent.eventEmitterProvider, playerComponent.playerConfigProvider, playlistStateProvider));
            // The timeline window is built on this event queue, so the queue must come first.
            eventQueueProvider = DoubleCheck.provider(EventQueueFactory.create(playlistStateProvider));
            timelineWindowProvider = DoubleCheck.provider(TimelineWindowFactory.create(eventQueueProvider));
            // The timeline clock depends only on the session manager.
            timelineClockProvider = DoubleCheck.provider(
                    TimelineClockFactory.create(playerComponent.sessionManagerProvider));
            // The timeline joins builder, window and clock with store, state and player-level
            // bindings. Sequence, source queue, subtitle timeline, source builder and preload all
            // take it, so it must be built before them.
            timelineProvider = DoubleCheck.provider(TimelineFactory.create(playerComponent.eventEmitterProvider,
                    playlistStoreProvider, playerComponent.sourceSchedulerProvider,
                    playerComponent.playbackSettingsProvider, playerComponent.sessionManagerProvider,
                    timelineBuilderProvider, timelineWindowProvider, timelineClockProvider, playlistStateProvider));
            // Period and offset are both built from the playlist store plus player-level bindings.
            // The source builder takes both, and timeline position also reads the period.
            timelinePeriodProvider = DoubleCheck.provider(TimelinePeriodFactory.create(playlistStoreProvider,
                    playlistStateProvider, playerComponent.sessionManagerProvider));
            timelineOffsetProvider = DoubleCheck.provider(TimelineOffsetFactory.create(
                    playerComponent.eventEmitterProvider, playlistStoreProvider, playerComponent.playerConfigProvider,
                    playerComponent.sourceSchedulerProvider));
            // The sequence reads the timeline, and the queue below reads the sequence and the
            // timeline cache, so these lines must stay in this order.
            playlistSequenceProvider = DoubleCheck.provider(
                    PlaylistSequenceFactory.create(playlistStoreProvider, playlistStateProvider, timelineProvider));
            timelineCacheProvider = DoubleCheck.provider(TimelineCacheFactory.create(playlistStoreProvider));
            playlistQueueProvider = DoubleCheck.provider(PlaylistQueueFactory.create(
                    playerComponent.eventEmitterProvider, playlistStoreProvider,
                    playerComponent.sourceSchedulerProvider, playerComponent.playbackSettingsProvider,
                    playerComponent.sessionManagerProvider, playlistStateProvider, playlistSequenceProvider,
                    timelineCacheProvider));
            // The source queue pairs the playlist queue with the timeline. The source builder, the
            // transition and the thumbnail track read it.
            sourceQueueProvider = DoubleCheck.provider(
                    SourceQueueFactory.create(playlistQueueProvider, timelineProvider));
            // The quality controller feeds the source builder and the quality observer.
            qualityControllerProvider = DoubleCheck.provider(QualityControllerFactory.create(playlistStoreProvider,
                    playerComponent.sourceSchedulerProvider, playerComponent.sessionManagerProvider));
            // Video and audio selection take nearly the same inputs, including the player's
            // handler and network client. Only video selection also receives the player's ad
            // loader.
            videoQualitySelectorProvider = DoubleCheck.provider(VideoQualitySelectorFactory.create(
                    playerComponent.sourceSchedulerProvider, playerComponent.adLoaderProvider, playlistStateProvider,
                    playerComponent.playbackSettingsProvider, playerComponent.sessionManagerProvider,
                    playerComponent.networkClientProvider, playerComponent.networkSettingsProvider,
                    playerComponent.handlerProvider));
            audioTrackSelectorProvider = DoubleCheck.provider(AudioTrackSelectorFactory.create(
                    playerComponent.sourceSchedulerProvider, playlistStateProvider,
                    playerComponent.playbackSettingsProvider, playerComponent.sessionManagerProvider,
                    playerComponent.networkClientProvider, playerComponent.networkSettingsProvider,
                    playerComponent.handlerProvider));
            // Both window bindings come from the WindowTimeModule created for this playlist. The
            // offset binding is stored as WindowOffsetFactory returns it, without the
            // DoubleCheck.provider wrapper that the time binding gets.
            windowTimeProvider = DoubleCheck.provider(WindowTimeFactory.create(windowTimeModule));
            windowOffsetProvider = WindowOffsetFactory.create(windowTimeModule);
            // Video adaptation reads two player-level bindings only: the session tracker and the
            // ad scheduler.
            videoAdaptationProvider = DoubleCheck.provider(VideoAdaptationFactory.create(
                    playerComponent.sessionTrackerProvider, playerComponent.adSchedulerProvider));
            // Playlist storage combines device info and the session manager with this playlist's
            // state.
            playlistStorageProvider = DoubleCheck.provider(PlaylistStorageFactory.create(
                    playerComponent.deviceInfoProvider, playerComponent.sessionManagerProvider,
                    playlistStateProvider));
            // The subtitle timeline is derived from the timeline alone.
            subtitleTimelineProvider = DoubleCheck.provider(SubtitleTimelineFactory.create(timelineProvider));
            // The VR viewport reuses the player's metadata parser, VR controller and VR renderer,
            // adding this playlist's state.
            vrViewportProvider = DoubleCheck.provider(VrViewportFactory.create(
                    playerComponent.sourceSchedulerProvider, playlistStateProvider,
                    playerComponent.metadataParserProvider, playerComponent.vrControllerProvider,
                    playerComponent.vrRendererProvider));
            // The source builder collects the timeline pieces, the source queue, quality and track
            // selection, window time and offset, adaptation, storage, subtitle timeline and VR
            // viewport. Many bindings above converge here, so it must come after all of them. The
            // playlist controller takes it.
            sourceBuilderProvider = DoubleCheck.provider(SourceBuilderFactory.create(playlistStoreProvider,
                    playerComponent.sourceSchedulerProvider, playerComponent.playbackSettingsProvider,
                    timelineProvider, timelinePeriodProvider, timelineOffsetProvider, sourceQueueProvider,
                    qualityControllerProvider, videoQualitySelectorProvider, audioTrackSelectorProvider,
                    windowTimeProvider, windowOffsetProvider, videoAdaptationProvider, playlistStorageProvider,
                    subtitleTimelineProvider, vrViewportProvider, playerComponent.vrControllerProvider,
                    playerComponent.networkClientProvider, playerComponent.sessionManagerProvider));
            // The playlist timer comes only from this playlist's PlaylistModule.
            playlistTimerProvider = DoubleCheck.provider(PlaylistTimerFactory.create(playlistModule));
            thumbnailCacheProvider = DoubleCheck.provider(ThumbnailCacheFactory.create(playlistStoreProvider,
                    playerComponent.sessionManagerProvider, playerComponent.sourceSchedulerProvider,
                    playlistStateProvider));
            playlistObserverProvider = DoubleCheck.provider(PlaylistObserverFactory.create(playlistStoreProvider,
                    playerComponent.sourceSchedulerProvider, playerComponent.sessionManagerProvider));
            // The position bindings come from PositionModule and, like the window offset, are
            // stored without the DoubleCheck.provider wrapper. Tracker and updater are needed
            // first because the transition and the timeline position below read them.
            positionTrackerProvider = PositionTrackerFactory.create(positionModule);
            positionUpdaterProvider = PositionUpdaterFactory.create(positionModule);
            // Timeline position joins the period and the updater. Transition, seek and the
            // playlist controller read it.
            timelinePositionProvider = DoubleCheck.provider(TimelinePositionFactory.create(
                    playerComponent.eventEmitterProvider, playlistStoreProvider, timelinePeriodProvider,
                    positionUpdaterProvider));
            // The transition needs the source queue, the position tracker and the timeline
            // position, so it follows all three.
            playlistTransitionProvider = DoubleCheck.provider(PlaylistTransitionFactory.create(
                    playerComponent.eventEmitterProvider, playlistStoreProvider,
                    playerComponent.sourceSchedulerProvider, sourceQueueProvider, positionTrackerProvider,
                    timelinePositionProvider));
            timelineSeekProvider = DoubleCheck.provider(TimelineSeekFactory.create(
                    playerComponent.eventEmitterProvider, playlistStoreProvider,
                    playerComponent.sourceSchedulerProvider, playlistStateProvider,
                    playerComponent.sessionManagerProvider, timelinePositionProvider));
            // The position observer is read by the thumbnail track and the playlist controller.
            positionObserverProvider = PositionObserverFactory.create(positionModule);
            // The thumbnail track reads the API, the loader, the position observer, the source
            // queue and the position tracker.
            thumbnailTrackProvider = DoubleCheck.provider(ThumbnailTrackFactory.create(playlistStoreProvider,
                    playlistApiProvider, playlistStateProvider, playerComponent.sourceSchedulerProvider,
                    playlistLoaderProvider, positionObserverProvider, sourceQueueProvider, positionTrackerProvider));
            // The event relay pairs the player-level event dispatcher with this playlist's state.
            // The event filter below uses the player's session registry instead.
            eventRelayProvider = DoubleCheck.provider(
                    EventRelayFactory.create(playlistStateProvider, playerComponent.eventDispatcherProvider));
            eventFilterProvider = DoubleCheck.provider(EventFilterFactory.create(playerComponent.eventEmitterProvider,
                    playlistStoreProvider, playerComponent.sessionRegistryProvider));
            // The buffer controller receives the player's session tracker as well as the session
            // manager.
            bufferControllerProvider = DoubleCheck.provider(BufferControllerFactory.create(
                    playerComponent.eventEmitterProvider, playlistStoreProvider,
                    playerComponent.sourceSchedulerProvider, playlistStateProvider,
                    playerComponent.sessionManagerProvider, playerComponent.sessionTrackerProvider));
            drmSessionProvider = DoubleCheck.provider(DrmSessionFactory.create(playlistStoreProvider,
                    playlistStateProvider, playerComponent.sessionManagerProvider));
            trackManagerProvider = DoubleCheck.provider(TrackManagerFactory.create(
                    playerComponent.eventEmitterProvider, playlistStoreProvider, playlistStateProvider,
                    playerComponent.sourceSchedulerProvider, playerComponent.sessionManagerProvider));
            // The quality observer reads the quality controller built earlier.
            qualityObserverProvider = DoubleCheck.provider(QualityObserverFactory.create(playlistStoreProvider,
                    playerComponent.eventEmitterProvider, qualityControllerProvider));
            // Preload settings combine the playlist sequence with the player config. Playlist
            // preload then takes those settings together with the sequence, the builder and the
            // timeline.
            preloadSettingsProvider = DoubleCheck.provider(
                    PreloadSettingsFactory.create(playlistSequenceProvider, playerComponent.playerConfigProvider));
            playlistPreloadProvider = DoubleCheck.provider(PlaylistPreloadFactory.create(playlistStoreProvider,
                    playlistStateProvider, playerComponent.eventEmitterProvider, playlistSequenceProvider,
                    timelineBuilderProvider, timelineProvider, preloadSettingsProvider));
            // The remaining position bindings must exist before the playlist controller, which
            // takes all of them.
            positionReporterProvider = PositionReporterFactory.create(positionModule);
            positionListenerProvider = PositionListenerFactory.create(positionModule);
            positionSchedulerProvider = PositionSchedulerFactory.create(positionModule);
            positionResolverProvider = PositionResolverFactory.create(positionModule);
            // The playlist controller is the aggregate of this level. It takes a large share of
            // the playlist bindings built above plus the player's playback rate, so it must follow
            // all of its inputs. getPlaylistController returns what this provider yields.
            playlistControllerProvider = DoubleCheck.provider(PlaylistControllerFactory.create(playlistConfigProvider,
                    playlistStoreProvider, playerComponent.sourceSchedulerProvider, playlistApiProvider,
                    playlistStateProvider, playlistLoaderProvider, sourceBuilderProvider, playlistTimerProvider,
                    thumbnailCacheProvider, playlistObserverProvider, playlistTransitionProvider,
                    timelineSeekProvider, thumbnailTrackProvider, eventRelayProvider, eventFilterProvider,
                    bufferControllerProvider, drmSessionProvider, trackManagerProvider, qualityObserverProvider,
                    timelinePositionProvider, playlistPreloadProvider, playerComponent.playbackRateProvider,
                    positionObserverProvider, positionReporterProvider, positionListenerProvider,
                    positionSchedulerProvider, positionResolverProvider));
            // The position store and the bindings below are not inputs to the playlist controller.
            // They are built for source components, which read the position store, ad playlist,
            // latency controller and analytics session directly.
            positionStoreProvider = PositionStoreFactory.create(positionModule);
            adPlaylistProvider = DoubleCheck.provider(AdPlaylistFactory.create());
            offlineRegistryProvider = DoubleCheck.provider(OfflineRegistryFactory.create());
            // The latency controller is built on the offline registry, so the registry line must
            // stay first.
            latencyControllerProvider = DoubleCheck.provider(LatencyControllerFactory.create(offlineRegistryProvider));
            // The analytics session combines the player's analytics collector, context, playback
            // settings and scheduler. Only the source-level DRM license reads it.
            analyticsSessionProvider = DoubleCheck.provider(AnalyticsSessionFactory.create(
                    playerComponent.analyticsCollectorProvider, playerComponent.contextProvider,
                    playerComponent.playbackSettingsProvider, playerComponent.sourceSchedulerProvider));
        }

        /**
         * The fields are untyped Provider, so the result is cast to PlaylistApi, and a wrong type
         * would throw ClassCastException.
         */
        @Override
        public PlaylistApi getPlaylistApi() {
            return (PlaylistApi) playlistApiProvider.get();
        }

        @Override
        public PlaylistController getPlaylistController() {
            return (PlaylistController) playlistControllerProvider.get();
        }

        /**
         * Each call returns a new SourceComponentFactory bound to this playlist and its player.
         * All source components of one playlist therefore share these playlist-level fields.
         */
        @Override
        public SourceComponent.Factory createSourceComponentFactory() {
            return new SourceComponentFactory(playerComponent, self);
        }
    }

    /**
     * Source-scoped graph for one source item inside a playlist. It reads both outer components'
     * fields and combines them with its own per-source bindings into the SourceController returned
     * by getSourceController.
     */
    public static final class SourceComponentImpl implements SourceComponent {
        private Provider sourceIdProvider;
        private Provider sourceIdStoreProvider;
        private Provider sourceStoreProvider;
        private Provider sourceItemProvider;
        private Provider sourceStateProvider;
        private Provider sourceTimelineProvider;
        private Provider sourceBindingProvider;
        private Provider trackSettingsProvider;
        private Provider deviceSourceProvider;
        private Provider videoQualityProvider;
        private Provider trackFilterProvider;
        private Provider qualityListProvider;
        private Provider audioTrackProvider;
        private Provider captionFormatProvider;
        private Provider captionTrackProvider;
        private Provider trackSelectorProvider;
        private Provider drmConfigProvider;
        private Provider sourceEventProvider;
        private Provider sourceEventEmitterProvider;
        private Provider trackObserverProvider;
        private Provider drmControllerProvider;
        private Provider offlineStateProvider;
        private Provider offlineStorageProvider;
        private Provider selectionScopeProvider;
        private Provider bitrateEstimatorProvider;
        private Provider bitrateSelectorProvider;
        private Provider abrControllerProvider;
        private Provider castScopeProvider;
        private Provider castSessionProvider;
        private Provider offlineSourceProvider;
        private Provider audioTrackListProvider;
        private Provider videoTrackListProvider;
        private Provider subtitleTrackListProvider;
        private Provider trackListsProvider;
        private Provider signalParserProvider;
        private Provider sourceLiveConfigProvider;
        private Provider signalSchedulerProvider;
        private Provider signalFilterProvider;
        private Provider trackListenerProvider;
        private Provider sessionSettingsProvider;
        private Provider sourceSettingsProvider;
        private Provider signalProcessorProvider;
        private Provider videoQualityObserverProvider;
        private Provider bufferLevelProvider;
        private Provider bufferHealthProvider;
        private Provider seekSettingsProvider;
        private Provider seekPreviewProvider;
        private Provider seekPositionProvider;
        private Provider seekControllerProvider;
        private Provider timelineTrackerProvider;
        private Provider sourceAnalyticsProvider;
        private Provider drmLicenseProvider;
        private Provider eventLoggerProvider;
        private Provider eventForwarderProvider;
        private Provider trackIdProvider;
        private Provider trackTranslatorProvider;
        private Provider videoQualityTranslatorProvider;
        private Provider qualityListenerProvider;
        private Provider qualityTranslatorProvider;
        private Provider qualityResolverProvider;
        private Provider captionObserverProvider;
        private Provider captionListenerProvider;
        private Provider captionTranslatorProvider;
        private Provider audioTrackObserverProvider;
        private Provider trackControllerProvider;
        private Provider sourceControllerProvider;
        private final SourceComponentImpl self = this;
        private final PlayerComponentImpl playerComponent;
        /**
         * Both outer components are final and are assigned before initialize, which reads their
         * fields. createSourceComponentFactory passes a playlist's own playerComponent, so both
         * references belong to the same graph.
         */
        private final PlaylistComponentImpl playlistComponent;

        private SourceComponentImpl(PlayerComponentImpl playerComponent, PlaylistComponentImpl playlistComponent,
                String sourceId, SourceItem sourceItem, SourceLiveConfig sourceLiveConfig) {
            this.playerComponent = playerComponent;
            this.playlistComponent = playlistComponent;
            initialize(sourceId, sourceItem, sourceLiveConfig);
        }

        private void initialize(String sourceId, SourceItem sourceItem, SourceLiveConfig sourceLiveConfig) {
            // The source id is wrapped first because the id store and the source store are built
            // from it. SourceStoreFactory joins the id store with the playlist store, completing
            // the store chain. Many later bindings, such as the track, DRM, signal and seek
            // bindings, receive both the id wrapper and that source store.
            sourceIdProvider = InstanceFactory.create(sourceId);
            sourceIdStoreProvider = DoubleCheck.provider(SourceIdStoreFactory.create(sourceIdProvider));
            sourceStoreProvider = DoubleCheck.provider(
                    SourceStoreFactory.create(playlistComponent.playlistStoreProvider, sourceIdStoreProvider));
            // The source item is wrapped, and source state is built from it plus the player
            // scheduler. Source state then feeds many bindings below.
            sourceItemProvider = InstanceFactory.create(sourceItem);
            sourceStateProvider = DoubleCheck.provider(
                    SourceStateFactory.create(sourceItemProvider, playerComponent.sourceSchedulerProvider));
            // The source timeline and the source binding both need the store and the state, so
            // they come after both. The binding also reads the playlist state.
            sourceTimelineProvider = DoubleCheck.provider(SourceTimelineFactory.create(
                    playerComponent.eventEmitterProvider, sourceStoreProvider, sourceStateProvider));
            sourceBindingProvider = DoubleCheck.provider(SourceBindingFactory.create(sourceIdProvider,
                    sourceStateProvider, sourceStoreProvider, playlistComponent.playlistStateProvider));
            // Track settings come from the player's playback settings, and the device source from
            // the context and the source state. Video quality and audio track read both of them.
            trackSettingsProvider = DoubleCheck.provider(
                    TrackSettingsFactory.create(playerComponent.playbackSettingsProvider));
            deviceSourceProvider = DoubleCheck.provider(
                    DeviceSourceFactory.create(playerComponent.contextProvider, sourceStateProvider));
            videoQualityProvider = DoubleCheck.provider(VideoQualityFactory.create(sourceIdProvider,
                    playlistComponent.playlistStateProvider, trackSettingsProvider, deviceSourceProvider));
            // The track filter has no inputs. The quality list combines it with the player config,
            // the source id and the playlist state.
            trackFilterProvider = DoubleCheck.provider(TrackFilterFactory.create());
            qualityListProvider = DoubleCheck.provider(QualityListFactory.create(playerComponent.playerConfigProvider,
                    sourceIdProvider, playlistComponent.playlistStateProvider, trackFilterProvider));
            audioTrackProvider = DoubleCheck.provider(AudioTrackFactory.create(sourceIdProvider,
                    playlistComponent.playlistStateProvider, trackSettingsProvider, deviceSourceProvider));
            captionFormatProvider = DoubleCheck.provider(CaptionFormatFactory.create());
            // The caption track is built from the audio track binding, the device source and the
            // caption format, so it must follow all three.
            captionTrackProvider = DoubleCheck.provider(CaptionTrackFactory.create(sourceIdProvider,
                    playlistComponent.playlistStateProvider, audioTrackProvider, deviceSourceProvider,
                    captionFormatProvider));
            // The track selector gathers video quality, quality list and caption track. The DRM
            // controller and the track translator read it.
            trackSelectorProvider = DoubleCheck.provider(TrackSelectorFactory.create(sourceIdProvider,
                    sourceStoreProvider, videoQualityProvider, qualityListProvider, captionTrackProvider,
                    sourceStateProvider));
            // DRM config comes from playback settings alone. The source event, the signal
            // scheduler and the source controller receive it.
            drmConfigProvider = DoubleCheck.provider(DrmConfigFactory.create(playerComponent.playbackSettingsProvider));
            sourceEventProvider = DoubleCheck.provider(
                    SourceEventFactory.create(sourceIdProvider, sourceStoreProvider, drmConfigProvider));
            // The source event emitter joins the source event with the player's event emitter,
            // session manager and ad registry.
            sourceEventEmitterProvider = DoubleCheck.provider(SourceEventEmitterFactory.create(sourceIdProvider,
                    sourceStoreProvider, playerComponent.eventEmitterProvider, sourceEventProvider,
                    playerComponent.sessionManagerProvider, sourceStateProvider, playerComponent.adRegistryProvider));
            trackObserverProvider = DoubleCheck.provider(
                    TrackObserverFactory.create(sourceIdProvider, sourceStoreProvider, captionFormatProvider));
            // The DRM controller depends on the binding, selector, event emitter and track
            // observer, so all four must be built first. The signal processor and the source
            // controller then take it.
            drmControllerProvider = DoubleCheck.provider(DrmControllerFactory.create(sourceIdProvider,
                    playerComponent.eventEmitterProvider, sourceStoreProvider, playerComponent.sessionManagerProvider,
                    sourceBindingProvider, trackSelectorProvider, sourceEventEmitterProvider, trackObserverProvider,
                    playerComponent.networkClientProvider, sourceStateProvider));
            // Offline state has no inputs. Offline storage adds only the player's app context and
            // event emitter.
            offlineStateProvider = DoubleCheck.provider(OfflineStateFactory.create());
            offlineStorageProvider = DoubleCheck.provider(OfflineStorageFactory.create(
                    playerComponent.appContextProvider, playerComponent.eventEmitterProvider));
            // The selection scope feeds the bitrate estimator. The bitrate selector then combines
            // that estimator with offline storage and the device source.
            selectionScopeProvider = DoubleCheck.provider(SelectionScopeFactory.create());
            bitrateEstimatorProvider = DoubleCheck.provider(BitrateEstimatorFactory.create(selectionScopeProvider));
            bitrateSelectorProvider = DoubleCheck.provider(BitrateSelectorFactory.create(offlineStorageProvider,
                    bitrateEstimatorProvider, deviceSourceProvider));
            // The ABR controller reads the playlist's ad playlist along with storage and the
            // device source.
            abrControllerProvider = DoubleCheck.provider(AbrControllerFactory.create(
                    playerComponent.eventEmitterProvider, offlineStorageProvider, deviceSourceProvider,
                    playlistComponent.adPlaylistProvider));
            // The cast scope feeds the cast session here and the signal scheduler further down.
            castScopeProvider = DoubleCheck.provider(CastScopeFactory.create());
            castSessionProvider = DoubleCheck.provider(CastSessionFactory.create(castScopeProvider));
            // The offline source needs the bitrate selector, ABR controller and cast session, plus
            // the playlist's latency controller and ad playlist. It therefore has to follow all of
            // them.
            offlineSourceProvider = DoubleCheck.provider(OfflineSourceFactory.create(sourceIdProvider,
                    playerComponent.eventEmitterProvider, sourceStoreProvider, sourceStateProvider,
                    playlistComponent.playlistStateProvider, playerComponent.playerConfigProvider,
                    playerComponent.sessionManagerProvider, playerComponent.adLoaderProvider, deviceSourceProvider,
                    offlineStateProvider, bitrateSelectorProvider, abrControllerProvider,
                    playlistComponent.latencyControllerProvider, playlistComponent.adPlaylistProvider,
                    castSessionProvider));
            // The three track lists have no inputs and are combined into trackListsProvider.
            // Buffer level reads the subtitle list, buffer health the audio list and the seek
            // controller the video list, so all three must be built before those bindings.
            audioTrackListProvider = DoubleCheck.provider(AudioTrackListFactory.create());
            videoTrackListProvider = DoubleCheck.provider(VideoTrackListFactory.create());
            subtitleTrackListProvider = DoubleCheck.provider(SubtitleTrackListFactory.create());
            trackListsProvider = DoubleCheck.provider(TrackListsFactory.create(audioTrackListProvider,
                    videoTrackListProvider, subtitleTrackListProvider));
            // The signal parser reuses the player's context, playback settings and tracking
            // registry.
            signalParserProvider = DoubleCheck.provider(SignalParserFactory.create(playerComponent.contextProvider,
                    playerComponent.playbackSettingsProvider, playerComponent.trackingRegistryProvider));
            // The source live config is wrapped just before the signal scheduler, its first
            // reader. The source controller also receives it.
            sourceLiveConfigProvider = InstanceFactory.create(sourceLiveConfig);
            // The signal scheduler combines playback settings, live config, cast media, DRM
            // config, cast scope and source state.
            signalSchedulerProvider = DoubleCheck.provider(SignalSchedulerFactory.create(
                    playerComponent.playbackSettingsProvider, sourceLiveConfigProvider,
                    playerComponent.castMediaProvider, drmConfigProvider, castScopeProvider, sourceStateProvider));
            // The signal filter and the track listener are inputs of the signal processor below,
            // so they must stay above it.
            signalFilterProvider = DoubleCheck.provider(
                    SignalFilterFactory.create(deviceSourceProvider, playerComponent.sessionManagerProvider));
            trackListenerProvider = DoubleCheck.provider(
                    TrackListenerFactory.create(sourceIdProvider, sourceStoreProvider, sourceStateProvider));
            // Session and source settings are both derived from the player config alone.
            sessionSettingsProvider = DoubleCheck.provider(
                    SessionSettingsFactory.create(playerComponent.playerConfigProvider));
            sourceSettingsProvider = DoubleCheck.provider(
                    SourceSettingsFactory.create(playerComponent.playerConfigProvider));
            // The signal processor joins the DRM controller with the parser, scheduler, filter,
            // track listener and both settings bindings. It also takes the player's handler.
            signalProcessorProvider = DoubleCheck.provider(SignalProcessorFactory.create(sourceIdProvider,
                    playerComponent.playerConfigProvider, playerComponent.handlerProvider,
                    playlistComponent.playlistStateProvider, drmControllerProvider, signalParserProvider,
                    signalSchedulerProvider, signalFilterProvider, trackListenerProvider, sessionSettingsProvider,
                    sourceSettingsProvider, sourceStoreProvider));
            videoQualityObserverProvider = DoubleCheck.provider(VideoQualityObserverFactory.create(
                    playerComponent.eventEmitterProvider, sourceStoreProvider, sourceStateProvider));
            bufferLevelProvider = DoubleCheck.provider(BufferLevelFactory.create(playerComponent.eventEmitterProvider,
                    sourceIdProvider, sourceStoreProvider, sourceStateProvider, playerComponent.sessionManagerProvider,
                    subtitleTrackListProvider));
            bufferHealthProvider = DoubleCheck.provider(BufferHealthFactory.create(sourceIdProvider,
                    playerComponent.eventEmitterProvider, sourceStoreProvider, sourceStateProvider,
                    playerComponent.sessionManagerProvider, audioTrackListProvider));
            // Seek wiring goes from settings, built on the playlist's ad playlist, and preview, to
            // position and then to the controller, so these lines must keep this order.
            seekSettingsProvider = DoubleCheck.provider(SeekSettingsFactory.create(playlistComponent.adPlaylistProvider));
            seekPreviewProvider = DoubleCheck.provider(SeekPreviewFactory.create());
            seekPositionProvider = DoubleCheck.provider(
                    SeekPositionFactory.create(seekSettingsProvider, seekPreviewProvider));
            seekControllerProvider = DoubleCheck.provider(SeekControllerFactory.create(sourceIdProvider,
                    playerComponent.eventEmitterProvider, sourceStoreProvider, sourceStateProvider,
                    playerComponent.sessionManagerProvider, videoTrackListProvider, seekPositionProvider,
                    deviceSourceProvider));
            // The timeline tracker and source analytics share the store, the state and the session
            // manager.
            timelineTrackerProvider = DoubleCheck.provider(TimelineTrackerFactory.create(sourceIdProvider,
                    sourceStoreProvider, sourceStateProvider, playerComponent.sessionManagerProvider));
            sourceAnalyticsProvider = DoubleCheck.provider(SourceAnalyticsFactory.create(sourceIdProvider,
                    playerComponent.eventEmitterProvider, sourceStoreProvider, sourceStateProvider,
                    playerComponent.sessionManagerProvider));
            // The DRM license reads the playlist store and state plus the playlist's analytics
            // session.
            drmLicenseProvider = DoubleCheck.provider(DrmLicenseFactory.create(sourceIdProvider,
                    playerComponent.playerConfigProvider, playlistComponent.playlistStoreProvider,
                    playlistComponent.playlistStateProvider, playlistComponent.analyticsSessionProvider,
                    sourceStateProvider));
            // The event logger must come before the event forwarder, which is built from it.
            eventLoggerProvider = DoubleCheck.provider(EventLoggerFactory.create(sourceIdProvider, sourceStoreProvider,
                    playerComponent.sessionRegistryProvider));
            eventForwarderProvider = DoubleCheck.provider(
                    EventForwarderFactory.create(sourceStoreProvider, eventLoggerProvider));
            // The track translator below reuses the track selector built earlier and the session
            // manager.
            trackIdProvider = DoubleCheck.provider(TrackIdFactory.create(sourceIdProvider, sourceStoreProvider));
            trackTranslatorProvider = DoubleCheck.provider(TrackTranslatorFactory.create(sourceIdProvider,
                    sourceStoreProvider, trackSelectorProvider, playerComponent.sessionManagerProvider));
            // The video quality translator and the quality translator take the same store, state,
            // network client and event emitter inputs.
            videoQualityTranslatorProvider = DoubleCheck.provider(VideoQualityTranslatorFactory.create(
                    sourceStoreProvider, sourceStateProvider, playerComponent.networkClientProvider,
                    playerComponent.eventEmitterProvider));
            qualityListenerProvider = DoubleCheck.provider(QualityListenerFactory.create(
                    playerComponent.eventEmitterProvider, sourceStoreProvider, sourceStateProvider));
            qualityTranslatorProvider = DoubleCheck.provider(QualityTranslatorFactory.create(sourceStoreProvider,
                    sourceStateProvider, playerComponent.networkClientProvider, playerComponent.eventEmitterProvider));
            qualityResolverProvider = DoubleCheck.provider(QualityResolverFactory.create(sourceIdProvider,
                    sourceStoreProvider, playerComponent.eventEmitterProvider));
            // The caption observer and the caption listener share the same three inputs. The
            // caption translator adds the network client.
            captionObserverProvider = DoubleCheck.provider(CaptionObserverFactory.create(
                    playerComponent.eventEmitterProvider, sourceStoreProvider, sourceStateProvider));
            captionListenerProvider = DoubleCheck.provider(CaptionListenerFactory.create(
                    playerComponent.eventEmitterProvider, sourceStoreProvider, sourceStateProvider));
            captionTranslatorProvider = DoubleCheck.provider(CaptionTranslatorFactory.create(sourceStoreProvider,
                    playerComponent.networkClientProvider, playerComponent.eventEmitterProvider));
            audioTrackObserverProvider = DoubleCheck.provider(AudioTrackObserverFactory.create(sourceIdProvider,
                    sourceStoreProvider, playerComponent.eventEmitterProvider));
            // The track controller reads the playlist state along with the store, the state and
            // the session manager.
            trackControllerProvider = DoubleCheck.provider(TrackControllerFactory.create(sourceIdProvider,
                    playerComponent.eventEmitterProvider, playlistComponent.playlistStateProvider, sourceStoreProvider,
                    sourceStateProvider, playerComponent.sessionManagerProvider));
            // The source controller is the aggregate of this level and must be built last. It
            // takes the position store from the playlist level and the DRM, offline, signal,
            // buffer, seek, analytics, track, quality and caption bindings above. It also takes
            // the device source and the live config. getSourceController returns what this
            // provider yields.
            sourceControllerProvider = DoubleCheck.provider(SourceControllerFactory.create(
                    playerComponent.sessionManagerProvider, sourceStoreProvider,
                    playlistComponent.positionStoreProvider, sourceTimelineProvider, drmControllerProvider,
                    offlineSourceProvider, trackListsProvider, signalProcessorProvider, videoQualityObserverProvider,
                    bufferLevelProvider, bufferHealthProvider, seekControllerProvider, timelineTrackerProvider,
                    sourceAnalyticsProvider, drmLicenseProvider, drmConfigProvider, eventForwarderProvider,
                    trackListenerProvider, trackIdProvider, trackTranslatorProvider, videoQualityTranslatorProvider,
                    qualityListenerProvider, qualityTranslatorProvider, qualityResolverProvider, captionFormatProvider,
                    captionObserverProvider, captionListenerProvider, captionTranslatorProvider,
                    audioTrackObserverProvider, deviceSourceProvider, trackControllerProvider,
                    sourceLiveConfigProvider));
        }

        @Override
        public SourceController getSourceController() {
            // The result is cast from the untyped Provider to SourceController.
            return (SourceController) sourceControllerProvider.get();
        }
    }

    /**
     * Factory bound to one player graph and one playlist graph. Each createSourceComponent call
     * yields an independent source graph.
     */
    public static final class SourceComponentFactory implements SourceComponent.Factory {
        private final PlayerComponentImpl playerComponent;
        private final PlaylistComponentImpl playlistComponent;

        private SourceComponentFactory(PlayerComponentImpl playerComponent, PlaylistComponentImpl playlistComponent) {
            this.playerComponent = playerComponent;
            this.playlistComponent = playlistComponent;
        }

        @Override
        public SourceComponent createSourceComponent(String sourceId, SourceItem sourceItem,
                SourceLiveConfig sourceLiveConfig) {
            // All three arguments are null-checked before the component is built, so
            // InstanceFactory.create never receives null for the id, the item or the live config.
            Objects.requireNonNull(sourceId);
            Objects.requireNonNull(sourceItem);
            Objects.requireNonNull(sourceLiveConfig);
            return new SourceComponentImpl(playerComponent, playlistComponent, sourceId, sourceItem, sourceLiveConfig);
        }
    }

    /**
     * Factory bound to one player graph, as returned by newFactory.
     */
    public static final class PlaylistComponentFactory implements PlaylistComponent.Factory {
        private final PlayerComponentImpl playerComponent;

        private PlaylistComponentFactory(PlayerComponentImpl playerComponent) {
            this.playerComponent = playerComponent;
        }

        @Override
        public PlaylistComponent createPlaylistComponent(PlaylistConfig playlistConfig) {
            // The playlist config is null-checked, and each call gets new PlaylistModule,
            // WindowTimeModule and PositionModule instances. Two playlists on the same player
            // share the player-level fields but no playlist-level module or provider.
            Objects.requireNonNull(playlistConfig);
            return new PlaylistComponentImpl(playerComponent, new PlaylistModule(), new WindowTimeModule(),
                    new PositionModule(), playlistConfig);
        }
    }
}
