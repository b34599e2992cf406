/*
 * Sends a list of player sources to a connected remote player as one queued load request and
 * reports the result through the event emitter. load builds the queue through the component
 * factory. Inside a coroutine it then drops any earlier pending request and compares the remote
 * queue. Only on a mismatch or a forced load does it build request data and issue it. The callback
 * clears the loader's two mutable fields once a result arrives.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.media.PlayerComponentFactory
import com.bitmovin.player.core.media.TimeConverter
import com.bitmovin.player.core.playback.PlayerSource
import com.google.android.gms.common.api.internal.BasePendingResult
import kotlinx.coroutines.launch
import unnamed.dn0
import unnamed.iq
import unnamed.m59
import unnamed.ms4
import unnamed.os6
import unnamed.xn6
import unnamed.yu5
import unnamed.zn6
import unnamed.zr4

internal class CastMediaLoader(
    private val config: PlayerComponentFactory,
    private val scopeProvider: ScopeProvider,
    private val eventEmitter: EventEmitter,
) {
    /**
     * Holds the latest outstanding load result. load calls a() on it and discards it before
     * issuing a new request, and the callback clears it.
     */
    private var pendingResult: yu5? = null
    private var currentRequestId: String? = null
    private val scope = scopeProvider.createMainScope("CastMediaLoader")

    fun load(
        remotePlayer: dn0?,
        sources: List<PlayerSource>,
        remoteControlConfig: RemoteControlConfig,
        autoPlay: Boolean,
        playbackRate: Double,
        startIndex: Int,
        startTime: Double?,
        forceLoad: Boolean,
    ) {
        // This is built before the remote player is checked, so the factory runs even when no
        // request follows.
        val queueBuilder = config.createRemoteControl(sources, remoteControlConfig)

        remotePlayer?.takeIf { it.a() }?.let { player ->
            scope.launch {
                // The previous request is handled first, so this loader keeps at most one result
                // referenced at a time.
                pendingResult?.a()
                pendingResult = null
                currentRequestId = null

                val remoteMediaClient = player.g() ?: return@launch

                // forceLoad skips the comparison entirely. Otherwise a queue that already matches
                // leaves remote playback untouched, and no callback is registered.
                if (forceLoad || !matchesRemoteQueue(remoteMediaClient, queueBuilder, config, scopeProvider)) {
                    val playbackOptions = queueBuilder.createQueueData(startIndex)
                    val requestData = createMediaLoadRequestData(
                        playbackOptions = playbackOptions,
                        autoPlay = autoPlay,
                        playbackRate = playbackRate,
                        startTime = startTime,
                    )

                    iq.o("Must be called from the main thread.")
                    // When L() is false, no request is built from requestData and the result comes
                    // from zn6.K() instead; either way the same callback is attached.
                    val pendingResult: BasePendingResult<xn6> = if (!remoteMediaClient.L()) {
                        zn6.K()
                    } else {
                        m59(remoteMediaClient, requestData, 1).also { zn6.N(it) }
                    }
                    pendingResult.h(LoadResultCallback(this@CastMediaLoader))
                    this@CastMediaLoader.pendingResult = pendingResult
                }
            }
        }
    }

    private fun createMediaLoadRequestData(
        playbackOptions: ms4,
        autoPlay: Boolean,
        playbackRate: Double,
        startTime: Double?,
    ): zr4 {
        // Both bounds are inclusive: 0.5 and 2.0 pass while 2.01 throws. NaN also throws, because
        // Double.compareTo ranks NaN above every value.
        if (playbackRate.compareTo(2.0) > 0 || playbackRate.compareTo(0.5) < 0) {
            throw IllegalArgumentException("playbackRate must be between PLAYBACK_RATE_MIN and PLAYBACK_RATE_MAX")
        }

        // A missing start time becomes -1L, while 12.5 seconds goes through secondsToMillis.
        val playbackPositionInMilliseconds = startTime?.let { TimeConverter.secondsToMillis(it) } ?: -1L

        return zr4(
            null,
            playbackOptions,
            autoPlay,
            playbackPositionInMilliseconds,
            playbackRate,
            null,
            null,
            null,
            null,
            null,
            null,
            0L,
        )
    }

    private class LoadResultCallback(private val loader: CastMediaLoader) : os6<xn6> {
        override fun onResult(result: xn6) {
            // Status code 16 leaves the pending request in place
            if (result.status.h != 16) {
                // Any other status releases both fields, so the next load has nothing earlier to
                // handle.
                loader.currentRequestId = null
                loader.pendingResult = null
            }

            // A null b() counts as success and goes to handleLoadResult. Otherwise the error and
            // its status go to handleMediaError.
            val error = result.b()
            if (error == null) {
                handleLoadResult(loader.eventEmitter, result)
            } else {
                val status = result.status
                handleMediaError(loader.eventEmitter, error, status)
            }
        }
    }
}
