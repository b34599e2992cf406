/*
 * Wraps a media3 ExoPlayer built from injected track selection, load control, bandwidth metering,
 * analytics and live speed control components. It then exposes the player through the
 * AnalyticsCollector interface. Most reads and commands go through runOnAppThread, which blocks
 * the caller until the block has run on the player's application looper. Live offset queries and
 * the renderer notification run as suspend calls on the playback looper instead. Listener sets and
 * the last video output are kept beside the player so release can detach exactly what was added.
 * After release, later listener calls are ignored.
 */
package com.bitmovin.player.core.renderer

import android.content.Context
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.TextureView
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.DefaultLivePlaybackSpeedControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ExoPlayerImpl
import androidx.media3.exoplayer.RendererCapabilities
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.video.VideoFrameMetadataListener
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.CastConfigStore
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.http.BandwidthMeter
import com.bitmovin.player.core.media.ComponentFactoryProvider
import com.bitmovin.player.core.media.PlayerComponentFactory
import com.bitmovin.player.core.media.secondsToMillis
import com.bitmovin.player.core.periodtracking.PeriodIndexDecorator
import com.bitmovin.player.core.renderer2.FallbackVideoRenderer
import com.bitmovin.player.core.renderer2.RendererFactory
import com.bitmovin.player.core.selection.PlayerConfig2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The constructor builds and configures the player at once. Callers receive an instance whose
 * player exists, starts paused, and has default playback and seek parameters.
 */
internal class ExoPlayerWrapper(
    context: Context,
    castConfigStore: CastConfigStore,
    scopeProvider: ScopeProvider,
    eventEmitter: EventEmitter2,
    playerConfig2: PlayerConfig2,
    playerConfig: PlaybackSink,
    positionTracking: PeriodIndexDecorator,
    disposable: PlayerComponent,
    bandwidthMeter: BandwidthMeter,
    playerInitConfig: PlayerInitConfig,
) : AnalyticsCollector {

    private val playerConfig: PlaybackSink
    private val disposable: PlayerComponent
    private val dispatcherFactory: PlayerComponentFactory
    private val mainScope: CoroutineScope
    /**
     * Holds the live playback speed control handed to the builder. The suspend live offset methods
     * read and override it on the playback thread.
     */
    private val positionTracker: DefaultLivePlaybackSpeedControl
    /**
     * These are lazy because the player is only assigned near the end of init. Resolving a looper
     * earlier would read an unassigned property, so the first dispatch must come after the player
     * is built.
     */
    private val appThreadLazy: Lazy<HandlerDispatcher>
    private val playbackThreadLazy: Lazy<CoroutineDispatcher>

    private val player: ExoPlayer
    private var videoSurface: Surface? = null
    private var videoSurfaceHolder: SurfaceHolder? = null
    private var videoTextureView: TextureView? = null

    /**
     * Both sets are immutable and replaced on every change. Each mirrors the listeners currently
     * registered on the player, so detachListeners can undo them.
     */
    private var analyticsListeners: Set<AnalyticsListener> = emptySet()
    private var listeners: Set<Player.Listener> = emptySet()

    /**
     * Once set by release, the four add/remove listener methods and setVideoFrameMetadataListener
     * do nothing.
     */
    private var released = false

    init {
        this.playerConfig = playerConfig
        this.disposable = disposable
        this.dispatcherFactory = ComponentFactoryProvider.getInstance()
        this.mainScope = scopeProvider.createMainScope()
        this.positionTracker = dispatcherFactory.createBackoffPolicy()
        this.appThreadLazy = lazy {
            val looper = player.applicationLooper
            dispatcherFactory.createLooperScheduler(looper, "ExoPlayer app thread dispatcher")
        }
        this.playbackThreadLazy = lazy {
            val looper = player.playbackLooper
            dispatcherFactory.createLooperHandler(looper, "ExoPlayer playback thread dispatcher")
        }
        val rendererFactory = dispatcherFactory.createSessionManager(
            context,
            eventEmitter,
            disposable,
            playerInitConfig.devicesRequiringSurfaceWorkaround,
            playerInitConfig.enableVideoDecoderInitializationFallback,
            playerInitConfig.enableAudioDecoderInitializationFallback,
            playerInitConfig.forceReuseVideoCodecReasons,
        )

        // Only when software decoding is preferred does the renderer factory get a
        // DecoderInfoSorter as its codec selector; otherwise the factory keeps its own.
        if (playerInitConfig.preferSoftwareDecoding) {
            rendererFactory.setMediaCodecSelector(DecoderInfoSorter())
        }
        val builder = dispatcherFactory.createDiscovery(context, rendererFactory)
            .setTrackSelector(playerConfig2)
            .setLoadControl(playerConfig)
            .setBandwidthMeter(bandwidthMeter)
            .setUseLazyPreparation(false)
            .setAnalyticsCollector(positionTracking)
            .setAudioAttributes(AudioAttributes.DEFAULT, playerInitConfig.shouldHandleAudioFocus)
            .setHandleAudioBecomingNoisy(playerInitConfig.shouldHandleWhenAudioBecomingNoisy)
            .setLivePlaybackSpeedControl(positionTracker)
        // A null timeout leaves the builder's default; a set value is passed through
        // secondsToMillis first.
        playerInitConfig.detachSurfaceTimeout?.let {
            builder.setDetachSurfaceTimeoutMs(it.secondsToMillis())
        }
        playerInitConfig.releasePlayerTimeout?.let {
            builder.setReleaseTimeoutMs(it.secondsToMillis())
        }
        val player = builder.build()
        this.player = player
        attachListeners()
        videoSurface?.let {
            runOnAppThread { player.setVideoSurface(it) }
        } ?: videoSurfaceHolder?.let {
            runOnAppThread { player.setVideoSurfaceHolder(it) }
        } ?: videoTextureView?.let {
            runOnAppThread { player.setVideoTextureView(it) }
        }
        // Setting these properties already goes through runOnAppThread, which is valid now that
        // the player is assigned.
        playbackParameters = PlaybackParameters.DEFAULT

        // The stored volume is on a 0 to 100 scale, and a muted state overrides it. For example,
        // volume 75 unmuted gives 0.75, and any volume while muted gives 0.
        val audioState = castConfigStore.value.audio.value
        setVolume(if (audioState.muted) 0f else audioState.volume.toFloat() / 100f)

        playWhenReady = false

        setSeekParameters(SeekParameters.DEFAULT)
    }

    private fun attachListeners() {
        analyticsListeners.forEach {
            player.addAnalyticsListener(it)
        }
        listeners.forEach {
            player.addListener(it)
        }
    }

    /**
     * Clearing the sets after release drops the references to the listeners that were detached.
     */
    private fun resetListeners() {
        analyticsListeners = emptySet()
        listeners = emptySet()
    }

    private val appThreadDispatcher: HandlerDispatcher
        get() = appThreadLazy.value

    private val playbackThreadDispatcher: CoroutineDispatcher
        get() = playbackThreadLazy.value

    override var playWhenReady: Boolean
        get() = runOnAppThread { player.playWhenReady }
        set(value) = runOnAppThread { player.playWhenReady = value }

    override var playbackParameters: PlaybackParameters
        get() = runOnAppThread { player.playbackParameters }
        set(value) = runOnAppThread { player.playbackParameters = value }

    override val audioFormat: Format?
        get() = player.audioFormat

    override val videoFormat: Format?
        get() = player.videoFormat

    override val currentTracks: Tracks
        get() = runOnAppThread { player.currentTracks }

    override val playbackLooper: Looper
        get() = player.playbackLooper

    override val currentTimeline: Timeline
        get() = runOnAppThread { player.currentTimeline }

    override val playbackState: Int
        get() = runOnAppThread { player.playbackState }

    override val duration: Long
        get() = runOnAppThread { player.duration }

    override val currentPosition: Long
        get() = runOnAppThread { player.currentPosition }

    override val bufferedPosition: Long
        get() = runOnAppThread { player.bufferedPosition }

    override val rendererCount: Int
        get() = runOnAppThread { player.rendererCount }

    /**
     * rendererCount is read on the same thread; the nested runOnAppThread runs in place because
     * the dispatcher is immediate.
     */
    override val rendererCapabilities: Array<RendererCapabilities>
        get() = runOnAppThread {
            (0 until rendererCount).map { player.getRenderer(it).capabilities }.toTypedArray()
        }

    override val audioSessionId: Int
        get() = runOnAppThread { player.audioSessionId }

    override val currentLiveOffset: Long
        get() = runOnAppThread { player.currentLiveOffset }

    /**
     * The set grows before the player registers the listener. A listener added twice appears once
     * in the set, but the player's add method is called twice.
     */
    override fun addAnalyticsListener(listener: AnalyticsListener?) {
        if (!released && listener != null) {
            analyticsListeners = analyticsListeners + listener
            player.addAnalyticsListener(listener)
        }
    }

    override fun removeAnalyticsListener(listener: AnalyticsListener?) {
        if (!released && listener != null) {
            analyticsListeners = analyticsListeners - listener
            player.removeAnalyticsListener(listener)
        }
    }

    override fun addListener(listener: Player.Listener?) {
        if (!released && listener != null) {
            listeners = listeners + listener
            player.addListener(listener)
        }
    }

    override fun removeListener(listener: Player.Listener?) {
        if (!released && listener != null) {
            listeners = listeners - listener
            player.removeListener(listener)
        }
    }

    /**
     * The metadata listener is passed straight to the player and is not recorded, so release does
     * not detach it.
     */
    override fun setVideoFrameMetadataListener(listener: VideoFrameMetadataListener) {
        if (released) return

        runOnAppThread { player.setVideoFrameMetadataListener(listener) }
    }

    override fun isCurrentMediaItemLive(): Boolean = runOnAppThread { player.isCurrentMediaItemLive }

    override fun getRendererType(index: Int) = runOnAppThread { player.getRendererType(index) }

    /**
     * The flag is set first so listener changes made during teardown are ignored. The main scope
     * is then cancelled and the component disposed. The player is released only after the recorded
     * listeners are removed, and the sets are cleared last.
     */
    override fun release() {
        released = true
        mainScope.cancel()

        disposable.dispose()
        releaseInternal()
        resetListeners()
    }

    private fun releaseInternal() {
        detachListeners()
        runOnAppThread { player.release() }
    }

    private fun detachListeners() {
        analyticsListeners.forEach {
            player.removeAnalyticsListener(it)
        }
        listeners.forEach {
            player.removeListener(it)
        }
    }

    /**
     * The target is read on the playback thread, where this speed control is also driven by the
     * player.
     */
    override suspend fun createMessage(): Long {
        return runOnPlaybackThread { positionTracker.targetLiveOffsetUs }
    }

    // Smoothed minimum possible live offset plus three times its smoothed deviation.
    override suspend fun getMinPossibleLiveOffsetUs(): Long {
        return runOnPlaybackThread {
            val minOffsetUs = positionTracker.smoothedMinPossibleLiveOffsetUs
            var result = C.TIME_UNSET
            if (minOffsetUs != C.TIME_UNSET) {
                val deviationUs = positionTracker.smoothedMinPossibleLiveOffsetDeviationUs
                if (deviationUs != C.TIME_UNSET) {
                    result = deviationUs * 3L + minOffsetUs
                }
            }
            result
        }
    }

    override suspend fun createMessageAt(positionMs: Long) {
        // The argument is passed unchanged as the speed control's target offset override, on the
        // playback thread.
        runOnPlaybackThread { positionTracker.setTargetLiveOffsetOverrideUs(positionMs) }
    }

    /**
     * The video renderers are collected on the application thread. Only those whose track type is
     * video and that are FallbackVideoRenderer instances are kept. The notifier is then built and
     * notified on the playback thread with that list and the given flag.
     */
    override suspend fun createMessageWithDelivery(deliverAfterRenderedFrame: Boolean) {
        val renderers = runOnAppThread {
            (0 until player.rendererCount).mapNotNull {
                player.getRenderer(it).takeIf { renderer -> renderer.trackType == C.TRACK_TYPE_VIDEO }
                    as? FallbackVideoRenderer
            }
        }
        runOnPlaybackThread {
            BatchNotifier(
                fallbackVideoRenderers = renderers,
                includesVideo = deliverAfterRenderedFrame,
            ).notify()
        }
    }

    /**
     * The flag is passed as the "disabled" value. Enabling therefore clears setTrackTypeDisabled
     * for each type, and disabling sets it.
     */
    override fun setEnabledRendererTypes(rendererTypes: Set<Int>) = setTrackSelection(rendererTypes, false)

    override fun setDisabledRendererTypes(rendererTypes: Set<Int>) = setTrackSelection(rendererTypes, true)

    override fun seekTo(positionMs: Long) {
        runOnAppThread { player.seekTo(positionMs) }
    }

    override fun prepare() {
        runOnAppThread { player.prepare() }
    }

    /**
     * Only one of the three video outputs is remembered at a time; setting one clears the other
     * two, matching the player's single output.
     */
    override fun setVideoSurfaceHolder(holder: SurfaceHolder?) {
        videoSurface = null
        videoSurfaceHolder = holder
        videoTextureView = null
        runOnAppThread { player.setVideoSurfaceHolder(holder) }
    }

    override fun setVideoSurface(surface: Surface?) {
        videoSurface = surface
        videoSurfaceHolder = null
        videoTextureView = null
        runOnAppThread { player.setVideoSurface(surface) }
    }

    override fun setVideoTextureView(textureView: TextureView?) {
        videoSurface = null
        videoSurfaceHolder = null
        videoTextureView = textureView
        runOnAppThread { player.setVideoTextureView(textureView) }
    }

    /**
     * The nested playWhenReady setter runs in place, since the block is already on the application
     * thread.
     */
    override fun stop() {
        runOnAppThread {
            player.stop()
            playWhenReady = false
        }
    }

    /**
     * An empty set returns before the parameters are touched. Otherwise the current parameters are
     * rebuilt with only the listed track types changed; for example, disabling {C.TRACK_TYPE_TEXT}
     * leaves audio and video settings as they were.
     */
    private fun setTrackSelection(rendererTypes: Set<Int>, enabled: Boolean) {
        if (rendererTypes.isEmpty()) return

        runOnAppThread {
            val trackSelectionParameters = player.trackSelectionParameters
                .buildUpon()
                .apply {
                    rendererTypes.forEach { setTrackTypeDisabled(it, enabled) }
                }
                .build()
            player.trackSelectionParameters = trackSelectionParameters
        }
    }

    override fun setSeekParameters(seekParameters: SeekParameters) {
        runOnAppThread { player.setSeekParameters(seekParameters) }
    }

    override fun setVolume(volume: Float) {
        // Values are clamped to 0..1, so 1.5 becomes 1.0 and -0.2 becomes 0.
        runOnAppThread { player.volume = volume.coerceIn(0f, 1f) }
    }

    /**
     * The swap, seek and restore run in one application-thread block. The seek uses the given
     * parameters, and later seeks use the previous ones again.
     */
    override fun setSeekTargetWithParameters(positionMs: Long, seekParameters: SeekParameters) {
        runOnAppThread {
            val previousSeekParameters = player.seekParameters
            player.seekParameters = seekParameters
            player.seekTo(positionMs)
            player.seekParameters = previousSeekParameters
        }
    }

    override fun seekTo(window: Int, positionMs: Long) {
        runOnAppThread { player.seekTo(window, positionMs) }
    }

    /**
     * resetPosition is used as the lazy-preparation setting. The sources are always set with a
     * position reset and prepared at once. If sources already exist, only an error is logged and
     * nothing changes.
     */
    override fun setMediaSources(mediaSources: MutableList<MediaSource>, resetPosition: Boolean) {
        runOnAppThread {
            // The cast requires the builder to have produced an ExoPlayerImpl, because
            // hasMediaSources and useLazyPreparation are read and set through that type.
            val player = player as ExoPlayerImpl
            // Lazy preparation can only be changed while the playlist is still empty.
            if (!player.hasMediaSources()) {
                player.apply {
                    useLazyPreparation = resetPosition
                    setMediaSources(mediaSources, true)
                    prepare()
                }
            } else {
                Logger2.error("You may not change this property after adding sources")
            }
        }
    }

    override fun addMediaSource(index: Int, mediaSource: MediaSource) {
        runOnAppThread {
            player.addMediaSource(index, mediaSource)
        }
    }

    override fun setRepeatMode(mode: Int) {
        runOnAppThread { player.repeatMode = mode }
    }

    // Blocks the calling thread until the block has run on the player's application thread.
    private fun <T> runOnAppThread(block: () -> T): T {
        // The dispatcher is immediate, so a call made on the application thread runs in place.
        // Otherwise it would post to the looper that runBlocking is holding.
        return runBlocking(appThreadDispatcher.immediate) { block() }
    }

    /**
     * Unlike runOnAppThread this suspends rather than blocks, and always switches to the playback
     * looper's dispatcher.
     */
    private suspend fun <T> runOnPlaybackThread(block: () -> T): T {
        return withContext(playbackThreadDispatcher) { block() }
    }
}
