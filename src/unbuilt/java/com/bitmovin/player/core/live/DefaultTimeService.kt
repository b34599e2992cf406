/*
 * Tracks live-playback timing for the active source. A collector on the active source id applies
 * each source's live config. It then watches that source's window and, while it is a DVR window
 * that is not live, runs two jobs. One reacts to every playback time update by recomputing
 * catch-up and checking the DVR window. The other loops every 100 ms, seeking to the current live
 * offset. playbackService must be assigned before time updates arrive, and dispose cancels the
 * shared scope that every job runs in.
 */
package com.bitmovin.player.core.live

import com.bitmovin.media3.common.util.Util
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.live.SourceLiveConfig
import com.bitmovin.player.api.live.TargetSynchronizationConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.EventEmitter2
import com.bitmovin.player.core.actions.PlayerState2
import com.bitmovin.player.core.actions.SourceCommand
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.events.PlayerWarnings
import com.bitmovin.player.core.media.millisToSeconds
import com.bitmovin.player.core.playback.AdRenderer
import com.bitmovin.player.core.playback.AppInfo
import com.bitmovin.player.core.playback.SourceHolder
import com.bitmovin.player.core.renderer.AnalyticsCollector
import com.bitmovin.player.core.renderer.TimelineLookup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class DefaultTimeService(
    scopeProvider: ScopeProvider,
    private val store: EventEmitter2,
    private val eventEmitter: EventEmitter,
    private val timeProvider: AppInfo,
    private val playerState: AnalyticsCollector,
    private val timeShiftSource: TimeShiftSource,
    private val catchupCalculator: CatchupCalculator,
    private val latencyMonitor: LiveOffsetSource,
    private val sessionProvider: SourceHolder
) : PlaybackProvider {

    /**
     * Assigned from outside after construction; getDuration and adjustLatency read it, and reading
     * it before assignment throws UninitializedPropertyAccessException.
     */
    override lateinit var playbackService: AdRenderer
    
    /**
     * Replaced by applyLiveConfig on each source switch and handed to catchupCalculator on every
     * time update; a null value is passed on as null.
     */
    private var catchupConfig: TargetSynchronizationConfig? = null
    private var fallbackConfig: TargetSynchronizationConfig? = null
    
    /**
     * Seek target taken from the source live config; applyTargetLatency seeks to it even when it
     * is null.
     */
    private var targetLatency: Double? = null
    /**
     * Both handles are checked with isActive before relaunching, so repeated non-null states from
     * the combined flow start at most one job of each kind.
     */
    private var playbackJob: Job? = null
    private var dvrJob: Job? = null
    
    private var seekOffset = 0.0
    private var lastSeekTime = -1L
    private var disposed = false

    /**
     * Emits DvrWindowExceeded and returns true when isWithinDvrWindow returns true; otherwise it
     * returns false without emitting.
     */
    private fun checkDvrWindow(): Boolean {
        if (isWithinDvrWindow()) {
            eventEmitter.emit(PlayerEvent.DvrWindowExceeded())
        }
        return isWithinDvrWindow()
    }

    override fun getLatency(): Double? {
        return latencyMonitor.getCurrentLiveOffset()
    }

    override fun getMaxTimeShift(): Double = timeShiftSource.getMaxTimeShift()

    override fun getMinTimeShift(): Double = timeShiftSource.getMinTimeShift()

    override fun getTimeShift(): Double {
        // clampShift maps any offset above -3.0 to 0.0, so -2.5 becomes 0.0 while -10.0 stays
        // -10.0; maxOf then raises the result to at least getMaxTimeShift.
        val raw = timeShiftSource.getTimeShiftOffset()
        return maxOf(clampShift(raw), getMaxTimeShift())
    }

    override fun setTargetLatency(latency: Double?) {
        val session = sessionProvider.current
        // With no current session nothing is dispatched, and only an incorrect-API-usage warning
        // is emitted.
        if (session == null) {
            PlayerWarnings.emitIncorrectApiUsageWarning(
                this.eventEmitter, 
                "Target latency cannot be set when there is no active playback session"
            )
            return
        }

        // Direct dispatch
        this.store.dispatch(SourceCommand.SetLiveEdgeOffsetToRealTime(session.id, latency))
        
        // A seek starts only when the time shift is exactly 0.0; it is launched in the main scope,
        // so this call returns before the seek finishes.
        if (getTimeShift() == 0.0) {
            this.scope.launch {
                val previous = latencyMonitor.synchronizeLiveEdge()
                AdScheduler.emitTargetLatency(eventEmitter, previous, latency)
                latencyMonitor.seekToLiveOffset(latency)
            }
        }
    }

    override fun getTargetLatency(): Double? {
        // Reads the store's per-source state rather than the targetLatency field set by
        // applyLiveConfig, and returns null when there is no current session.
        val session = getActiveSource()
        return session?.targetLatencyState?.value
    }

    override fun setCatchupConfig(config: TargetSynchronizationConfig?) {
        this.catchupConfig = config
    }

    override fun getCatchupConfig(): TargetSynchronizationConfig? = catchupConfig

    override fun setFallbackConfig(config: TargetSynchronizationConfig?) {
        this.fallbackConfig = config
    }

    override fun getFallbackConfig(): TargetSynchronizationConfig? = fallbackConfig

    override fun getDuration(): Double {
        if (playbackService.isLive()) {
            return Double.POSITIVE_INFINITY
        }
        // -9223372036854775807 marks an unset duration
        val durationMs = playerState.getDuration()
            .takeIf { it != -9223372036854775807L }
            
        // A set duration is converted from milliseconds to seconds, so 90000 becomes 90.0; an
        // unset duration yields -1.0.
        return durationMs?.millisToSeconds() ?: -1.0
    }


    /**
     * Declared before the init block, so it is already created when init launches into it, since
     * Kotlin runs initializers in declaration order.
     */
    private val scope: CoroutineScope = scopeProvider.createMainScope("DefaultTimeService")

    init {
        scope.launch {
            var sourceJob: Job? = null
            store.playbackState
                .activeSourceId
                .asStateFlow()
                .collect { sourceId ->
                    val session = sessionProvider.get(sourceId) ?: return@collect
                    // A source id with no session is skipped, and the previous source collector
                    // keeps running; otherwise the old collector is cancelled before the new
                    // config is applied.
                    sourceJob?.cancel()
                    applyLiveConfig(session.liveConfig)
                    // Launched in the outer collector's scope, so cancelling the main scope also
                    // stops it.
                    sourceJob = startSourceCollector(this, sourceId)
                }
        }
    }

    private fun startSourceCollector(scope: CoroutineScope, id: String): Job {
        return scope.launch {
            val sourceState = store.get<PlayerState2>(id)
            val windowFlow = sourceState.playbackState.asStateFlow()
            val playbackFlow = store.playbackState.playback.asStateFlow()
            // Only pass the playback state on while a DVR window that is not live is present
            val filteredFlow = windowFlow.combine(playbackFlow) { window, state ->
                if (window != null && TimelineWindowUtils.isDvrWindow(window) && !window.isLive) {
                    state
                } else {
                    null
                }
            }
            // A non-null state starts both jobs if they are not active, and null cancels them.
            // Both jobs are children of this source collector, so cancelling it on a source switch
            // stops them too.
            filteredFlow.collect { state ->
                if (state != null) {
                    startPlaybackJob(this)
                    startSyncLoop(this)
                } else {
                    playbackJob?.cancel()
                    dvrJob?.cancel()
                }
            }
        }
    }

    private fun startPlaybackJob(scope: CoroutineScope) {
        if (playbackJob?.isActive == true) return

        playbackJob = scope.launch {
            lastSeekTime = -1L
            store.playbackState
                .time
                .asStateFlow()
                .collect {
                    // Runs on every emitted time value; the boolean from checkDvrWindow is not
                    // used here.
                    adjustLatency()
                    checkDvrWindow()
                }
        }
    }

    private fun startSyncLoop(scope: CoroutineScope) {
        if (dvrJob?.isActive == true) return

        dvrJob = scope.launch {
            // Each pass seeks to the current latency, which may be null, then waits 100 ms. When
            // checkDvrWindow returns true, it seeks to targetLatency and cancels itself, so the
            // following delay throws CancellationException and the loop ends.
            while (isActive) {
                latencyMonitor.seekToLiveOffset(getLatency())
                if (checkDvrWindow()) {
                    applyTargetLatency()
                    // Stops this loop once the DVR window was exceeded
                    cancel()
                }
                delay(100)
            }
        }
    }

    private suspend fun adjustLatency() {
        // If latency, playback speed or the synchronized target is null, the calculation is
        // skipped for this tick.
        val latency = getLatency() ?: return
        val playbackSpeed = latencyMonitor.getPlaybackSpeed() ?: return
        val target = latencyMonitor.synchronizeLiveEdge() ?: return
        catchupCalculator.calculate(
            latency,
            playbackSpeed,
            target,
            getCatchupConfig(),
            getFallbackConfig(),
            playbackService
        )
    }

    /**
     * Runs on each source switch: it resets seekOffset, stores the target and both configs, then
     * seeks to the new target.
     */
    private suspend fun applyLiveConfig(config: SourceLiveConfig) {
        seekOffset = 0.0
        targetLatency = config.targetLatency
        setCatchupConfig(config.catchupConfig)
        setFallbackConfig(config.fallbackConfig)
        applyTargetLatency()
    }

    private fun getActiveSource(): PlayerState2? {
        val id = sessionProvider.current?.id ?: return null
        return store.get<PlayerState2>(id)
    }

    private fun isWithinDvrWindow(): Boolean {
        // Without a first window, the position counts as inside. For example, a 60 s window, max
        // time shift -30, position 25 s and offset 5 s give 30 >= 30, so it returns false.
        val window = TimelineLookup.getWindowOrNull(playerState.getCurrentTimeline(), 0)
        if (window != null) {
            val durationSeconds = Util.usToMs(window.durationUs).millisToSeconds()
            val latencyOffset = timeProvider.getLatencyOffset()
            if ((playerState.getCurrentPosition().millisToSeconds() + latencyOffset) >= (getMaxTimeShift() + durationSeconds)) {
                return false
            }
        }
        return true
    }

    private suspend fun applyTargetLatency() = latencyMonitor.seekToLiveOffset(targetLatency)

    // Offsets closer than 3 seconds to the live edge count as zero
    private fun clampShift(diff: Double) = if (diff <= -3.0) diff else 0.0


    /**
     * Cancelling scope stops the init collector along with every source collector and job launched
     * beneath it.
     */
    override fun dispose() {
        disposed = true
        scope.cancel()
        timeShiftSource.dispose()
    }
}
