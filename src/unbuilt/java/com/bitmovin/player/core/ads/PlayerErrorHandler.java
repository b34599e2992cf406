/*
 * Implements the public player API on top of one replaceable playback session. Loading a playlist
 * builds that session through the player component's factory. Most getters read from the session
 * and fall back to neutral values, or to objects passed to the constructor, when no session
 * exists. Commands first pass a destroyed check and usually a no-session check, and either one
 * emits a warning instead of throwing. Volume and mute go through the state store, and error
 * events are posted to the main handler, which unloads the failing session and destroys the player
 * on license failures.
 */
package com.bitmovin.player.core.ads;

import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.ViewGroup;

import com.bitmovin.player.api.DebugConfig;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.deficiency.ErrorCode;
import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.exception.EmptyPlaylistException;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.plugin.DefaultExtensionPoint;
import com.bitmovin.player.base.internal.plugin.ExtensionPoint;
import com.bitmovin.player.base.internal.plugin.Plugin;
import com.bitmovin.player.base.internal.util.EnvironmentUtil;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.PlayerWarnings;
import com.bitmovin.player.core.ads2.VideoPlayerProvider;
import com.bitmovin.player.core.ads2.ViewGroupHolder;
import com.bitmovin.player.core.ads5.AdsLoaderFactory;
import com.bitmovin.player.core.advertising.AdsManager;
import com.bitmovin.player.core.subtitle.TrackDefaults;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.bitmovin.player.core.internal.PlayerExtensionPoint;
import com.bitmovin.player.core.internal.debug.DebugLoggingKt;
import com.bitmovin.player.core.cast.RemoteControl;
import com.bitmovin.player.core.cast.CastListenerRegistration;
import com.bitmovin.player.core.cast.CastSessionManager;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.VolumeController;
import com.bitmovin.player.core.playback.PlayerCore;
import com.bitmovin.player.core.playback.AppInfo;
import com.bitmovin.player.core.playback.SourceFactory;
import com.bitmovin.player.core.actions.PlayerAction2;
import com.bitmovin.player.core.actions.CastConfigStore;
import com.bitmovin.player.core.actions.StoreUtils;
import com.bitmovin.player.core.di.PlayerHolder;
import com.bitmovin.player.core.di.PlaybackSessionComponent;
import com.bitmovin.player.core.loading.LoadingErrors.PlayerErrorException;
import com.bitmovin.player.core.loading.LoadingErrors.SourceErrorException;
import com.bitmovin.player.core.logging.PlayerLoggingEventConfig;
import com.bitmovin.player.core.permissions.PermissionsComponent;
import com.bitmovin.player.core.playlist2.SourceManager;
import com.bitmovin.player.core.playlist2.UnsupportedSourceManager;
import com.bitmovin.player.core.errors2.EventSink;
import com.bitmovin.player.core.errors2.UnsupportedOperations;
import com.bitmovin.player.core.connection.ConnectionState;
import com.bitmovin.player.core.connection.AudioState;
import com.bitmovin.player.core.connection.PlaybackSnapshotUtils;
import com.bitmovin.player.core.drm.DrmSessionManagerRegistry;
import com.bitmovin.player.core.lowlatency.DisabledLowLatencyApi;
import com.bitmovin.player.core.renderer.AnalyticsCollector;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.ArrayUtilsKt;
import unnamed.CollectionUtils;
import unnamed.Consumer2;
import unnamed.CurrentUserKt;
import unnamed.DebugAnalyticsListener;
import unnamed.EmptyReadOnlyList;
import unnamed.Failure2;
import unnamed.PluginKey;
import unnamed.ReflectionHolder;
import unnamed.ResultUtils;
import unnamed.UnitObject;

/**
 * Besides the player API, it serves as a plugin extension point by delegating to a private
 * DefaultExtensionPoint. setPlayerComponent must be called before the first load, because
 * loadPlaylist asks that component for the session factory.
 */
public final class PlayerErrorHandler implements Player, ExtensionPoint, PlayerExtensionPoint {

    /**
     * Holds the config passed to the constructor. getConfig returns it only once the player is
     * destroyed; while the player is live, getConfig returns the provider's current config
     * instead.
     */
    private final PlayerConfig config;
    /**
     * Not final because destroyInternal disposes it and then sets it to null.
     */
    private CastSessionManager adsDisposable;
    private final DisabledLowLatencyApi lowLatencyApi;
    private final VrApi vrApi;
    private final EventEmitter2 eventEmitter;
    /**
     * Set once by destroyInternal and never cleared. Most public methods read it through
     * checkNotDestroyed, and a few read it directly.
     */
    private boolean destroyed;
    private final CastConfigStore storeProvider;
    /**
     * Null until setPlayerComponent runs. A load before that fails inside loadPlaylist's try
     * block, and handleLoadError rethrows the resulting NullPointerException to the caller of
     * load.
     */
    private PlayerHolder playerComponent;
    private final EventSink sourceErrorHandler;
    private final ViewGroupHolder adViewHolder;
    private final CastListenerRegistration debugLogDisposable;
    private final PermissionsComponent sourceDisposable;
    private final BufferApi bufferApi;
    private final AdsManager adsManager;
    private final VolumeController mediaPlayback;
    private final DrmSessionManagerRegistry volumeController;
    /**
     * The current session, or null when nothing is loaded, after unload, after a failed load, or
     * after destroy. Only loadPlaylist assigns it, and disposePlaybackSession clears it.
     */
    private PlayerCore playbackSession;
    private final UnsupportedSourceManager playlistApi;
    private final AdsLoaderFactory timeShiftDisposable;
    private final RemoteControl remoteControlApi;
    private final AnalyticsCollector analyticsPlayer;
    private final VideoPlayerProvider castDisposable;
    private final AppInfo playerConfigProvider;
    /**
     * postErrorEvent queues error handling on this handler, so unloading and destroying run later
     * rather than inside the emitting listener call.
     */
    private final Handler mainHandler;
    private final DefaultExtensionPoint pluginExtensionPoint;

    public PlayerErrorHandler(
            PlayerConfig playerConfig,
            Handler mainHandler,
            EventEmitter2 eventEmitter,
            CastConfigStore playerConfigProvider,
            AppInfo store,
            EventSink some,
            PermissionsComponent permissionsComponent,
            BufferApi bufferApi,
            AnalyticsCollector analyticsCollector,
            AdsManager adsManager,
            VolumeController mediaPlayback,
            DrmSessionManagerRegistry volumeController,
            VrApi vrApi,
            UnsupportedSourceManager unsupportedSourceManager,
            DisabledLowLatencyApi disabledLowLatencyApi,
            ViewGroupHolder adViewHolder,
            VideoPlayerProvider videoPlayerProvider,
            AdsLoaderFactory adsLoaderFactory,
            CastSessionManager castSessionManager,
            RemoteControl remoteControl,
            CastListenerRegistration castListenerRegistration) {

        this.config = playerConfig;
        this.mainHandler = mainHandler;
        this.eventEmitter = eventEmitter;
        this.storeProvider = playerConfigProvider;
        this.playerConfigProvider = store;
        this.sourceErrorHandler = some;
        this.sourceDisposable = permissionsComponent;
        this.bufferApi = bufferApi;
        this.analyticsPlayer = analyticsCollector;
        this.adsManager = adsManager;
        this.mediaPlayback = mediaPlayback;
        this.volumeController = volumeController;
        this.vrApi = vrApi;
        this.playlistApi = unsupportedSourceManager;
        this.lowLatencyApi = disabledLowLatencyApi;
        this.adViewHolder = adViewHolder;
        this.castDisposable = videoPlayerProvider;
        this.timeShiftDisposable = adsLoaderFactory;
        this.adsDisposable = castSessionManager;
        this.remoteControlApi = remoteControl;
        this.debugLogDisposable = castListenerRegistration;

        // Created here rather than injected, so plugins added through this player belong to this
        // instance alone.
        DefaultExtensionPoint extensionPoint = new DefaultExtensionPoint();
        this.pluginExtensionPoint = extensionPoint;

        // The error listeners are registered before the remaining setup steps, so player or source
        // errors emitted during those steps already reach the adapters.
        EventEmitter emitter = this.getEventEmitter();
        OnErrorAdapter adapter = new OnErrorAdapter(this);

        // Player-level errors here and source-level errors below get separate adapter instances,
        // and both are bound to this player.
        emitter.on(ReflectionHolder.factory.classOf(PlayerEvent.Error.class), adapter);

        EventEmitter emitter2 = this.getEventEmitter();
        OnErrorAdapterAlt sourceErrorListener = new OnErrorAdapterAlt(this);

        emitter2.on(ReflectionHolder.factory.classOf(SourceEvent.Error.class), sourceErrorListener);

        // This component is optional. When it is absent, start is skipped here and destroyInternal
        // also skips disposing it.
        if (this.sourceDisposable != null) {
            this.sourceDisposable.start();
        }

        // Debug logging attaches an analytics listener tagged with this instance's hash code in
        // base 16, so logs from several players can be told apart. A hash code of 255, for
        // example, puts ff inside the parentheses.
        if (DebugConfig.isLoggingEnabled()) {
            String tag = "BitmovinExoPlay(" + Integer.toString(this.hashCode(), 16) + ")";
            this.analyticsPlayer.addAnalyticsListener(new DebugAnalyticsListener(tag));
        }

        DebugLoggingKt.maybeSetupDebugLogging(this, PlayerLoggingEventConfig.INSTANCE);

        // Emitted last, after all listeners and components above are set up.
        this.getEventEmitter().emit(new PlayerEvent.Info("Player created with environment " + EnvironmentUtil.getEnvironmentDescription() + " and config " + playerConfig));
    }

    /**
     * Replaces any current session with one built from the playlist. The old session is disposed
     * before the new one is created, so a failed creation leaves the player with no session rather
     * than the previous one.
     */
    private void loadPlaylist(PlaylistConfig playlistConfig) {
        this.disposePlaybackSession();
        // The playlist options are pushed into the provider before the session factory runs.
        this.playerConfigProvider.setPlaylistOptions(playlistConfig.getOptions());

        Object result;
        // Creation, registration and assignment run in one try block, and any throwable becomes a
        // Failure2 result instead of propagating.
        try {
            PlaybackSessionComponent sessionComponent = this.playerComponent.playbackSessionFactory().create(playlistConfig);
            // Registration comes before assignment, so if it throws, the field stays null.
            sessionComponent.getSessionRegistry().register(sessionComponent);
            this.playbackSession = sessionComponent.getPlaybackSession();
            result = UnitObject.INSTANCE;
        } catch(Throwable e) {
            result = new Failure2(e);
        }

        // handleLoadError either emits the error to a sink or a source emitter, or rethrows it. In
        // the rethrow case, load itself throws and the lines below never run.
        Throwable throwable = ResultUtils.exceptionOrNull(result);
        if(throwable != null) {
            this.handleLoadError(playlistConfig, throwable);
        }

        // The Active event and autoplay follow only a successful creation. A handled failure
        // leaves the player inactive with no session.
        if(!(result instanceof Failure2)) {
            this.getEventEmitter().emit(new PlayerEvent.Active());
            this.autoplayIfEnabled();
        }
    }

    // Returns true (after warning) when the player was already destroyed.
    private boolean checkNotDestroyed(String methodName) {
        if(this.destroyed) {
            // The method name is formatted into the warning text. For "play", the message ends
            // with "therefore play has no effect."
            PlayerWarnings.emitIncorrectApiUsageWarning(this.getEventEmitter(), String.format("The player was destroyed and must not be used any more, therefore %s has no effect.", Arrays.copyOf(new Object[]{methodName}, 1)));
            return true;
        }
        return false;
    }

    /**
     * Teardown is idempotent: the flag is set first, so a repeated or nested call returns at once.
     */
    private void destroyInternal() {
        if(this.destroyed) {
            return;
        }
        this.destroyed = true;
        this.storeProvider.dispatch(PlayerAction2.EnableVisibility.INSTANCE);
        // The Destroy event is emitted before the session and components are disposed, so its
        // listeners run while those objects still exist.
        this.getEventEmitter().emit(new PlayerEvent.Destroy());
        this.disposePlaybackSession();
        // Several collaborators are optional and disposed only when present. adsManager and
        // mediaPlayback are disposed unconditionally.
        Disposable vp = this.sourceDisposable;
        if(vp != null) {
            vp.dispose();
        }
        Disposable cp = this.castDisposable;
        if(cp != null) {
            cp.dispose();
        }
        Disposable ap = this.timeShiftDisposable;
        if(ap != null) {
            ap.dispose();
        }

        this.adsManager.dispose();
        this.mediaPlayback.dispose();
        CastSessionManager ad = this.adsDisposable;
        if(ad != null) {
            ad.dispose();
        }
        this.adsDisposable = null;
        CastListenerRegistration vp4 = this.debugLogDisposable;
        if(vp4 != null) {
            vp4.dispose();
        }

        // The two release calls finish the teardown, after every dispose call above has run.
        this.volumeController.release();

        this.analyticsPlayer.release();
    }

    /**
     * Autoplay is skipped while the store's cast connection state counts as casting. Otherwise it
     * follows the playback config's autoplay flag, and it only plays if a session exists.
     */
    private void autoplayIfEnabled() {
        ConnectionState state = (ConnectionState)this.storeProvider.getState().getCastConnectionState().getValue();
        if(!PlaybackSnapshotUtils.isCasting(state) && this.playerConfigProvider.getPlayerConfig().getPlaybackConfig().isAutoplayEnabled()) {
            PlayerCore session = this.playbackSession;
            if(session != null) {
                session.play();
            }
        }
    }

    private void disposePlaybackSession() {
        // The field is cleared before dispose runs, so any code triggered during disposal already
        // sees no session.
        Disposable session = this.playbackSession;
        this.playbackSession = null;
        if(session != null) {
            session.dispose();
        }
    }

    /**
     * The plugin methods skip the destroyed check and go straight to the extension point.
     */
    @Override
    public void addPlugin(Plugin plugin) {
        this.pluginExtensionPoint.addPlugin(plugin);
    }

    @Override
    public void castStop() {
        if(!this.checkNotDestroyed("castStop")) {
            // Casting commands emit a feature-unsupported warning, rather than failing, when no
            // remote control was supplied at construction.
            RemoteControl rem = this.remoteControlApi;
            if(rem == null) {
                PlayerWarnings.emitFeatureUnsupportedWarning(this.getEventEmitter(), "Casting is not supported as it is not configured.");
                return;
            }
            rem.castStop();
        }
    }

    @Override
    public void castVideo() {
        if(!this.checkNotDestroyed("castVideo")) {
            RemoteControl rem = this.remoteControlApi;
            if(rem == null) {
                PlayerWarnings.emitFeatureUnsupportedWarning(this.getEventEmitter(), "Casting is not supported as it is not configured.");
                return;
            }
            rem.castVideo();
        }
    }

    @Override
    public void destroy() {
        // A second destroy only emits the incorrect-usage warning.
        if(!this.checkNotDestroyed("destroy")) {
            this.destroyInternal();
        }
    }

    @Override
    public AudioTrack getAudio() {
        // Single-value getters like this one return null when there is no session or no active
        // source. The list getters below return an empty read-only list instead.
        PlayerCore session = this.playbackSession;
        if(session != null) {
            Source playerSource = session.getActiveSource();
            if(playerSource != null) {
                return playerSource.getSelectedAudioTrack();
            }
        }
        return null;
    }

    @Override
    public AudioQuality getAudioQuality() {
        PlayerCore session = this.playbackSession;
        if(session != null) {
            Source playerSource = session.getActiveSource();
            if(playerSource != null) {
                return playerSource.getSelectedAudioQuality();
            }
        }

        return null;
    }

    @Override
    public List getAvailableAudio() {
        PlayerCore session = this.playbackSession;
        if(session != null) {
            Source source = session.getActiveSource();
            if(source != null) {
                List<AudioTrack> tracks = source.getAvailableAudioTracks();
                if(tracks != null) {
                    return tracks;
                }
            }
        }

        return EmptyReadOnlyList.INSTANCE;
    }

    @Override
    public List getAvailableAudioQualities() {
        PlayerCore session = this.playbackSession;
        if(session != null) {
            Source source = session.getActiveSource();
            if(source != null) {
                List<AudioQuality> quals = source.getAvailableAudioQualities();
                if(quals != null) {
                    return quals;
                }
            }
        }

        return EmptyReadOnlyList.INSTANCE;
    }

    @Override
    public List getAvailableSubtitles() {
        PlayerCore session = this.playbackSession;
        if(session != null) {
            Source source = session.getActiveSource();
            if(source != null) {
                List<SubtitleTrack> subs = source.getAvailableSubtitleTracks();
                if(subs != null) {
                    // The synthetic off track is placed first, so a source with two subtitle
                    // tracks yields three entries. With no session, no source, or a null list, the
                    // result is empty and has no off entry.
                    return CollectionUtils.concat(ArrayUtilsKt.singletonListOf(TrackDefaults.OFF), subs);
                }
            }
        }

        return EmptyReadOnlyList.INSTANCE;
    }

    @Override
    public List getAvailableVideoQualities() {
        PlayerCore session = this.playbackSession;
        if(session != null) {
            Source source = session.getActiveSource();
            if(source != null) {
                List<VideoQuality> quals = source.getAvailableVideoQualities();
                if(quals != null) {
                    return quals;
                }
            }
        }

        return EmptyReadOnlyList.INSTANCE;
    }

    @Override
    public BufferApi getBuffer() {
        // getBuffer, getLowLatency, getPlaylist and getVr fall back to the object injected at
        // construction, so callers get a non-null API even when no session exists.
        PlayerCore session = this.playbackSession;
        if(session != null) {
            BufferApi buf = session.getBuffer();
            if(buf != null) {
                return buf;
            }
        }

        return this.bufferApi;
    }

    @Override
    public PlayerConfig getConfig() {
        // After destroy, the constructor's config is returned instead of the provider's.
        if(this.destroyed) {
            return this.config;
        }
        else {
            return this.playerConfigProvider.getPlayerConfig();
        }
    }

    @Override
    public double getCurrentTime() {
        double time;
        // Without a session the current time is 0.0.
        PlayerCore session = this.playbackSession;
        if(session != null) {
            time = session.getCurrentTime();
            return time;
        }

        time = 0.0;
        return time;
    }

    @Override
    public double getMaxTimeShift() {
        double shift;
        // Negative infinity is the no-session value for both getMaxTimeShift and getTimeShift.
        PlayerCore session = this.playbackSession;
        if(session != null) {
            shift = session.getMaxTimeShift();
        }
        else {
            shift = Double.NEGATIVE_INFINITY;
        }

        return shift;
    }

    @Override
    public float getCurrentVideoFrameRate() {
        float f;
        PlayerCore session = this.playbackSession;
        if(session != null) {
            f = session.getCurrentVideoFrameRate();
        }
        else {
            f = 0.0F;
        }

        return f;
    }

    @Override
    public int getDroppedVideoFrames() {
        int frames;
        PlayerCore session = this.playbackSession;
        if(session != null) {
            frames = session.getDroppedVideoFrames();
        }
        else {
            frames = 0;
        }

        return frames;
    }

    @Override
    public double getDuration() {
        PlayerCore session = this.playbackSession;
        Double dbl;
        // During an ad the ad duration is used; otherwise the active source's duration is used.
        // Any missing piece yields -1.0, so no session and a session without an active source both
        // give -1.0.
        if(session != null && session.isAd()) {
            PlayerCore adSession = this.playbackSession;
            if(adSession != null) {
                dbl = adSession.getAdDuration();
            }
            else {
                dbl = null;
            }
        }
        else {
            PlayerCore sourceSession = this.playbackSession;
            if(sourceSession != null) {
                Source source = sourceSession.getActiveSource();
                if(source != null) {
                    dbl = source.getDuration();
                }
                else {
                    dbl = null;
                }
            }
            else {
                dbl = null;
            }
        }

        double v;
        if(dbl != null) {
            v = dbl.doubleValue();
        }
        else {
            v = -1.0;
        }

        return v;
    }

    @Override
    public LowLatencyApi getLowLatency() {
        PlayerCore session = this.playbackSession;
        if(session != null) {
            LowLatencyApi latency = session.getLowLatency();
            if(latency != null) {
                return latency;
            }
        }

        return this.lowLatencyApi;
    }

    @Override
    public AudioQuality getPlaybackAudioData() {
        PlayerCore session = this.playbackSession;
        if(session != null) {
            return session.getPlaybackAudioData();
        }

        return null;
    }

    @Override
    public float getPlaybackSpeed() {
        float f;
        // Speed defaults to 1.0 when nothing is loaded.
        PlayerCore session = this.playbackSession;
        if(session != null) {
            f = session.getPlaybackSpeed();
        }
        else {
            f = 1.0F;
        }

        return f;
    }

    @Override
    public double getPlaybackTimeOffsetToAbsoluteTime() {
        // Both time offsets default to 0.0 without a session, so converting a time adds nothing.
        PlayerCore session = this.playbackSession;
        if(session != null) {
            return session.getPlaybackTimeOffsetToAbsoluteTime();
        }

        return 0.0;
    }

    @Override
    public double getPlaybackTimeOffsetToRelativeTime() {
        PlayerCore session = this.playbackSession;
        if(session != null) {
            return session.getPlaybackTimeOffsetToRelativeTime();
        }

        return 0.0;
    }

    @Override
    public VideoQuality getPlaybackVideoData() {
        PlayerCore session = this.playbackSession;
        if(session != null) {
            return session.getPlaybackVideoData();
        }

        return null;
    }

    @Override
    public SourceManager getPlaylist() {
        PlayerCore session = this.playbackSession;
        if(session != null) {
            SourceManager manager = session.getPlaylist();
            if(manager != null) {
                return manager;
            }
        }

        return this.playlistApi;
    }

    @Override
    public EventEmitter2 getEventEmitter() {
        return this.eventEmitter;
    }

    @Override
    public Plugin getPlugin(PluginKey pluginKey) {
        return this.pluginExtensionPoint.getPlugin(pluginKey);
    }

    @Override
    public PlayerSource getSource() {
        // Returns the active source as it is, so the result is null both when nothing is loaded
        // and when the session has no active source.
        PlayerCore session = this.playbackSession;
        if(session != null) {
            return session.getActiveSource();
        }

        return null;
    }

    @Override
    public SubtitleTrack getSubtitle() {
        PlayerCore session = this.playbackSession;
        // Null means there is no session. TrackDefaults.OFF means a session exists but no source
        // is active or no subtitle is selected.
        if(session == null) {
            return null;
        }

        Source source = session.getActiveSource();
        if(source != null) {
            SubtitleTrack track = source.getSelectedSubtitleTrack();
            if(track != null) {
                return track;
            }
        }

        return TrackDefaults.OFF;
    }

    @Override
    public Thumbnail getThumbnail(double time) {
        PlayerCore session = this.playbackSession;
        if(session != null) {
            Source source = session.getActiveSource();
            if(source != null) {
                return source.getThumbnail(time);
            }
        }

        return null;
    }

    @Override
    public double getTimeShift() {
        double shift;
        PlayerCore session = this.playbackSession;
        if(session != null) {
            shift = session.getTimeShift();
        }
        else {
            shift = Double.NEGATIVE_INFINITY;
        }

        return shift;
    }

    @Override
    public VideoQuality getVideoQuality() {
        PlayerCore session = this.playbackSession;
        if(session != null) {
            Source source = session.getActiveSource();
            if(source != null) {
                return source.getSelectedVideoQuality();
            }
        }

        return null;
    }

    @Override
    public int getVolume() {
        // The volume comes from whichever audio state the store reports as active, with no
        // destroyed check.
        return StoreUtils.getActiveAudioState(this.storeProvider.getState()).getVolume();
    }

    @Override
    public VrApi getVr() {
        PlayerCore session = this.playbackSession;
        if(session != null) {
            VrApi api = session.getVr();
            if(api != null) {
                return api;
            }
        }

        return this.vrApi;
    }

    @Override
    public boolean isAd() {
        PlayerCore session = this.playbackSession;
        if(session != null) {
            return session.isAd();
        }

        return false;
    }

    @Override
    public boolean isCastAvailable() {
        if(!this.destroyed) {
            RemoteControl rem = this.remoteControlApi;
            if(rem != null) {
                return rem.isCastAvailable();
            }
        }

        return false;
    }

    @Override
    public boolean isCasting() {
        if(!this.destroyed) {
            RemoteControl rem = this.remoteControlApi;
            if(rem != null) {
                return rem.isCasting();
            }
        }

        return false;
    }

    @Override
    public boolean isLive() {
        PlayerCore session = this.playbackSession;
        if(session != null) {
            PlayerSource live = session.getActiveSource();
            if(live != null) {
                return live.isLive();
            }
        }

        return false;
    }

    @Override
    public boolean isMuted() {
        // The muted flag is read from the remote audio state only when the cast connection is
        // Connected. Any other connection state reads the local audio state.
        Object obj = this.storeProvider.getState().getCastConnectionState().getValue();
        if(obj == ConnectionState.Connected) {
            return ((AudioState)this.storeProvider.getState().getRemoteAudioState().getValue()).isMuted();
        }

        return ((AudioState)this.storeProvider.getState().getLocalAudioState().getValue()).isMuted();
    }

    @Override
    public boolean isPaused() {
        PlayerCore session = this.playbackSession;
        if(session != null) {
            return session.isPaused();
        }

        return false;
    }

    @Override
    public boolean isPlaying() {
        PlayerCore session = this.playbackSession;
        if(session != null) {
            return session.isPlaying();
        }

        return false;
    }

    @Override
    public boolean isStalled() {
        PlayerCore session = this.playbackSession;
        if(session != null) {
            return session.isStalled();
        }

        return false;
    }

    @Override
    public void load(PlaylistConfig playlistConfig) {
        // The destroyed check runs before the empty check, so on a destroyed player even an empty
        // playlist only warns. On a live player, an empty source list throws
        // EmptyPlaylistException to the caller.
        if(this.checkNotDestroyed("load")) {
            return;
        }

        if(playlistConfig.getSources().isEmpty()) {
            throw new EmptyPlaylistException();
        }

        this.loadPlaylist(playlistConfig);
    }

    @Override
    public void load(SourceConfig sourceConfig) {
        // The SourceConfig is turned into a source and wrapped in a one-entry playlist, so every
        // load path ends in load(PlaylistConfig) and shares its checks.
        PlaylistConfig cfg = new PlaylistConfig(ArrayUtilsKt.singletonListOf(SourceFactory.createSource(sourceConfig)), null, 2, null);

        this.load(cfg);
    }

    @Override
    public void load(Source source) {
        this.load(new PlaylistConfig(ArrayUtilsKt.singletonListOf(source), null, 2, null));
    }

    /**
     * Must be set before the first load; see the playerComponent field.
     */
    public final void setPlayerComponent(PlayerHolder playerComponent) {
        this.playerComponent = playerComponent;
    }

    @Override
    public void mute() {
        if(this.checkNotDestroyed("mute")) {
            return;
        }
        // Mute, unmute and setVolume all dispatch the remote action only when connected and the
        // local action otherwise. A volume set while connected therefore leaves the local audio
        // state unchanged.
        Object obj = this.storeProvider.getState().getCastConnectionState().getValue();
        if(obj == ConnectionState.Connected) {
            this.storeProvider.dispatch(PlayerAction2.MuteRemote.INSTANCE);
            return;
        }

        this.storeProvider.dispatch(PlayerAction2.MuteLocal.INSTANCE);
    }

    @Override
    public void next(PluginKey pluginKey, Consumer2 consumer) {
        if(this.checkNotDestroyed("next")) {
            return;
        }
        // The PluginKey overloads check destroyed, then subscribe once, unsubscribe or subscribe
        // on the event emitter.
        this.getEventEmitter().subscribeOnce(pluginKey, consumer);
    }

    @Override
    public void off(PluginKey pluginKey, Consumer2 consumer) {
        if(this.checkNotDestroyed("off")) {
            return;
        }
        this.getEventEmitter().off(pluginKey, consumer);
    }

    @Override
    public void on(PluginKey pluginKey, Consumer2 consumer) {
        if(this.checkNotDestroyed("on")) {
            return;
        }
        this.getEventEmitter().subscribe(pluginKey, consumer);
    }

    @Override
    public void next(Class eventClass, EventListener listener) {
        // The class-based overloads delegate to the interface's default implementations and do no
        // destroyed check here.
        Player.DefaultImpls.next(this, eventClass, listener);
    }

    @Override
    public void off(Class eventClass, EventListener listener) {
        Player.DefaultImpls.off(this, eventClass, listener);
    }

    @Override
    public void on(Class eventClass, EventListener listener) {
        Player.DefaultImpls.on(this, eventClass, listener);
    }

    @Override
    public void off(EventListener listener) {
        Player.DefaultImpls.off(this, listener);
    }

    @Override
    public void off(Consumer2 consumer) {
        if(this.checkNotDestroyed("off")) {
            return;
        }
        this.getEventEmitter().off(consumer);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
        if(this.checkNotDestroyed("onResume")) {
            return;
        }
        // Returning to the foreground clears the background flag. Playback resumes only when an ad
        // is active; regular content keeps its state.
        this.storeProvider.dispatch(new PlayerAction2.SetAppInBackground(false));
        PlayerCore session = this.playbackSession;
        if(session != null && session.isAd()) {
            PlayerCore session2 = this.playbackSession;
            if(session2 != null) {
                session2.play();
            }
        }
    }

    @Override
    public void onStart() {
        if(!this.checkNotDestroyed("onStart")) {
            // Re-enables the tracks that onStop disabled, computed from the same tweaks config,
            // then clears the background flag.
            this.analyticsPlayer.enableTracks(PlayerFactory.getDisabledBackgroundTracks(this.config.getTweaksConfig()));
            this.storeProvider.dispatch(new PlayerAction2.SetAppInBackground(false));
        }
    }

    @Override
    public void onStop() {
        if(this.checkNotDestroyed("onStop")) {
            return;
        }
        // Marks the app as in the background and disables the background track set before deciding
        // whether to pause.
        this.storeProvider.dispatch(new PlayerAction2.SetAppInBackground(true));
        this.analyticsPlayer.disableTracks(PlayerFactory.getDisabledBackgroundTracks(this.config.getTweaksConfig()));
        Object connState = this.storeProvider.getState().getCastConnectionState().getValue();
        boolean disconnected = connState == ConnectionState.Disconnected;
        boolean performPause = false;
        // Pauses when content is playing and the cast connection is Disconnected; in every other
        // case it pauses only if an ad is active. Playing content while connected is not paused,
        // the same content with a Disconnected connection is paused, and a paused ad still gets
        // pause called.
        if(((this.playbackSession == null || !this.playbackSession.isPlaying()) || !disconnected)) {
            PlayerCore session = this.playbackSession;
            if(session != null && session.isAd()) {
                performPause = true;
            }
        }
        else {
            performPause = true;
        }

        if(performPause) {
            PlayerCore session2 = this.playbackSession;
            if(session2 != null) {
                session2.pause();
            }
        }
    }

    @Override
    public void pause() {
        if(this.checkNotDestroyed("pause")) {
            return;
        }

        // Commands use requireSession, which warns when nothing is loaded and returns null so that
        // the call is skipped.
        PlayerCore session = this.requireSession("pause");
        if(session != null) {
            session.pause();
        }
    }

    @Override
    public void play() {
        if(this.checkNotDestroyed("play")) {
            return;
        }

        PlayerCore session = this.requireSession("play");
        if(session != null) {
            session.play();
        }
    }

    @Override
    public void preload() {
        if(!this.checkNotDestroyed("preload")) {
            PlayerCore session = this.requireSession("preload");
            if(session != null) {
                session.preload();
            }
        }
    }

    @Override
    public Plugin removePlugin(PluginKey pluginKey) {
        return this.pluginExtensionPoint.removePlugin(pluginKey);
    }

    @Override
    public void removeSubtitle(String subtitleId) {
        if(this.checkNotDestroyed("removeSubtitle")) {
            return;
        }

        PlayerCore session = this.requireSession("removeSubtitle");
        if(session != null) {
            session.getActiveSource().removeSubtitleTrack(subtitleId);
        }
    }

    @Override
    public void scheduleAd(AdItem ad) {
        if(!this.checkNotDestroyed("scheduleAd")) {
            // scheduleAd and skipAd follow the same guard order as play: the destroyed check, then
            // the session check, then delegation to the session.
            PlayerCore session = this.requireSession("scheduleAd");
            if(session != null) {
                session.scheduleAd(ad);
            }
        }
    }

    @Override
    public void seek(double time) {
        if(this.checkNotDestroyed("seek")) {
            return;
        }

        PlayerCore session = this.requireSession("seek");
        if(session != null) {
            // The checks run in order: an active ad blocks the seek, then a live source blocks it,
            // then a negative time is clamped. A seek to -5.0 on non-live content becomes a seek
            // to 0.0.
            if(this.isAd()) {
                PlayerWarnings.emitIncorrectApiUsageWarning(this.getEventEmitter(), "Seeking is not allowed during an active ad.");
                return;
            }

            if(this.isLive()) {
                UnsupportedOperations.warnSeekNotAllowed(this.getEventEmitter());
                return;
            }

            double use;
            if(time < 0.0) {
                use = 0.0;
            }
            else {
                use = time;
            }

            session.seek(use);
        }
    }


    @Override
    public void setAdViewGroup(ViewGroup adsContainer) {
        if(!this.checkNotDestroyed("setAdViewGroup")) {
            // The holder is optional, and without it the view group is ignored.
            ViewGroupHolder hold = this.adViewHolder;
            if(hold != null) {
                hold.setAdViewGroup(adsContainer);
            }
        }
    }

    @Override
    public void setAudio(String trackId) {
        if(this.checkNotDestroyed("setAudio")) {
            return;
        }

        PlayerCore session = this.requireSession("setAudio");
        if(session != null) {
            session.getActiveSource().setAudioTrack(trackId);
        }
    }

    @Override
    public void setAudioQuality(String qualityId) {
        if(this.checkNotDestroyed("setAudioQuality")) {
            return;
        }

        PlayerCore session = this.requireSession("setAudioQuality");
        if(session != null) {
            session.getActiveSource().setAudioQuality(qualityId);
        }
    }

    @Override
    public void setMaxSelectableVideoBitrate(int maxVideoBitrateKbps) {
        if(this.checkNotDestroyed("setMaxSelectableVideoBitrate")) {
            return;
        }

        PlayerCore session = this.requireSession("setMaxSelectableVideoBitrate");
        if(session != null) {
            session.setMaxSelectableVideoBitrate(maxVideoBitrateKbps);
        }
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        // Unlike most commands, this one has no destroyed check and emits no warning. With no
        // session, the speed is not applied.
        PlayerCore session = this.playbackSession;
        if(session == null) {
            return;
        }

        session.setPlaybackSpeed(speed);
    }

    @Override
    public void setSubtitle(String trackId) {
        if(this.checkNotDestroyed("setSubtitle")) {
            return;
        }

        PlayerCore session = this.requireSession("setSubtitle");
        if(session != null) {
            SubtitleTrack defaultTrack = TrackDefaults.OFF;
            Source source = session.getActiveSource();
            String actualId;
            // The off track's id is mapped to null before it reaches the source. Every other id
            // passes through unchanged.
            if(CurrentUserKt.equalsOrBothNull(trackId, defaultTrack.getId())) {
                actualId = null;
            }
            else {
                actualId = trackId;
            }

            source.setSubtitleTrack(actualId);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if(this.checkNotDestroyed("setSurface")) {
            return;
        }

        // The surface and texture view setters go to the analytics collector rather than the
        // session, so they take effect even with no session loaded.
        this.analyticsPlayer.setVideoSurface(surface);
    }

    @Override
    public void setSurface(SurfaceHolder surfaceHolder) {
        if(this.checkNotDestroyed("setSurface")) {
            return;
        }

        this.analyticsPlayer.setVideoSurfaceHolder(surfaceHolder);
    }

    @Override
    public void setTextureView(TextureView textureView) {
        if(this.checkNotDestroyed("setTextureView")) {
            return;
        }

        this.analyticsPlayer.setVideoTextureView(textureView);
    }

    @Override
    public void setVideoQuality(String qualityId) {
        if(!this.checkNotDestroyed("setVideoQuality")) {
            PlayerCore session = this.requireSession("setVideoQuality");
            if(session != null) {
                session.getActiveSource().setVideoQuality(qualityId);
            }
        }
    }

    @Override
    public void setVolume(int value) {
        if(this.checkNotDestroyed("setVolume")) {
            return;
        }

        Object obj = this.storeProvider.getState().getCastConnectionState().getValue();
        if(obj == ConnectionState.Connected) {
            this.storeProvider.dispatch(new PlayerAction2.SetRemoteVolume(value));
            return;
        }

        this.storeProvider.dispatch(new PlayerAction2.SetLocalVolume(value));
    }

    @Override
    public void skipAd() {
        if(!this.checkNotDestroyed("skipAd")) {
            PlayerCore session = this.requireSession("skipAd");
            if(session != null) {
                session.skipAd();
            }
        }
    }

    @Override
    public void timeShift(double offsetTimeInSeconds) {
        if(this.checkNotDestroyed("timeShift")) {
            return;
        }

        PlayerCore session = this.requireSession("timeShift");
        if(session != null) {
            // Time shifting reaches the session only for live sources. Otherwise an
            // incorrect-usage warning is emitted.
            if(this.isLive()) {
                session.timeShift(offsetTimeInSeconds);
            }
            else {
                PlayerWarnings.emitIncorrectApiUsageWarning(this.getEventEmitter(), "Time shifting is only allowed in live sources.");
                return;
            }

        }
    }

    @Override
    public void unload() {
        if(this.checkNotDestroyed("unload")) {
            return;
        }

        PlayerCore session = this.requireSession("unload");
        if(session != null) {
            // The session is unloaded and then disposed, leaving the field null, so a later load
            // builds a fresh session.
            session.unload();
            this.disposePlaybackSession();
        }
    }

    @Override
    public void unmute() {
        if(this.checkNotDestroyed("unmute")) {
            return;
        }
        Object obj = this.storeProvider.getState().getCastConnectionState().getValue();
        if(obj == ConnectionState.Connected) {
            this.storeProvider.dispatch(PlayerAction2.UnmuteRemote.INSTANCE);
            return;
        }

        this.storeProvider.dispatch(PlayerAction2.UnmuteLocal.INSTANCE);
    }

    private void postErrorEvent(final ErrorEvent errorEvent) {
        // The session is captured when the error is posted, not when the handler runs, so
        // handlePlayerError can tell whether the failing session is still the current one.
        final PlayerCore session = this.playbackSession;

        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                runErrorHandler(PlayerErrorHandler.this, errorEvent, session);
            }

        });
    }

    private void handlePlayerError(ErrorEvent errorEvent, final PlayerCore playbackSession2) {
        PlayerCore session = this.playbackSession;
        // Only the captured session is unloaded. If a new playlist was loaded between the post and
        // the run, the newer session stays untouched.
        if(session != null && session.equals(playbackSession2)) {
            this.unload();
        }

        ErrorCode code = errorEvent.getCode();
        // The two license error codes destroy the player after the unload step. Every other code
        // only unloads.
        if(code == PlayerErrorCode.LicenseKeyNotFound || code == PlayerErrorCode.LicenseAuthenticationFailed) {
            this.destroy();
            if(!this.destroyed) {
                this.destroyInternal();
            }
        }
    }

    /**
     * These static bridges let the posted Runnable and outside code reach the private handlers.
     * forwardErrorEvent is the entry point that schedules handling on the main handler.
     */
    public static void runErrorHandler(PlayerErrorHandler obj, final ErrorEvent errorEvent2, final PlayerCore playbackSession2) {
        obj.handlePlayerError(errorEvent2, playbackSession2);
    }

    public static final void forwardErrorEvent(PlayerErrorHandler obj, ErrorEvent errorEvent) {
        obj.postErrorEvent(errorEvent);
    }

    /**
     * Returns the session or null. The string names the calling method in the no-session warning.
     */
    private PlayerCore requireSession(String string) {
        PlayerCore session = this.playbackSession;
        if(session == null) {
            UnsupportedOperations.warnNoActiveSession(this.getEventEmitter(), string);
        }
        return session;
    }

    /**
     * Sorts load failures. PlayerErrorException goes to the player-level sink,
     * SourceErrorException goes to the emitter of the matching source, and anything else is
     * rethrown unchanged. loadPlaylist ignores the return value.
     */
    private UnitObject handleLoadError(PlaylistConfig playlistConfig2, Throwable throwable) {
        if(throwable instanceof PlayerErrorException) {
            this.sourceErrorHandler.emit(((PlayerErrorException)throwable).getError());
            return UnitObject.INSTANCE;
        }
        if(throwable instanceof SourceErrorException) {
            // Picks the first playlist source whose id equals the exception's source id, with two
            // nulls counting as equal. If none matches, or the match has no emitter, the error is
            // not emitted and null is returned.
            Iterator it = PlayerFactory.toPlaylistSources(playlistConfig2).iterator();
            PlayerSource source2 = null;
            while(true) {
                if(!it.hasNext()) {
                    return null;

                }

                PlayerSource source = (PlayerSource)it.next();
                if(CurrentUserKt.equalsOrBothNull(source.getId(), ((SourceErrorException)throwable).getSourceId())) {
                    source2 = source;
                    break;
                }
            }

            if(source2 != null) {
                InternalEventEmitter internalEventEmitter = source2.getEventEmitter();
                if(internalEventEmitter != null) {
                    ErrorEvent error = ((SourceErrorException)throwable).getError();
                    internalEventEmitter.emit(error);
                    return UnitObject.INSTANCE;
                }

            }

            return null;
        }

        // sneakyThrow never returns, so the throw statement only makes the end of the method
        // unreachable. Checked exceptions reach the caller of load unwrapped.
        throw sneakyThrow(throwable);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast does no runtime check, so any throwable, checked or
        // not, leaves this method as it is.
        throw (T) thrown;
    }
}
