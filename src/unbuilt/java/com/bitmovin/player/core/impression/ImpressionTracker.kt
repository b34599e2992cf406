/*
 * Sends impressions to a licensing endpoint when playback starts, an ad starts, casting stops
 * while playback continues, or a playlist transition happens during playback. Every handler
 * registered in init goes through trySendImpression, whose AtomicBoolean gate lets one attempt
 * through until PlaybackFinished or a playlist transition clears it. sendImpression posts the
 * payload as JSON on the main scope. On success it emits a public Impression event and then
 * resends timestamps kept in SharedPreferences. On failure it stores a timestamp there for a later
 * retry. dispose cancels the scope, unregisters the handlers and sets disposed, which every
 * handler checks first.
 */
package com.bitmovin.player.core.impression

import android.content.SharedPreferences
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.ImpressionData
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.connection.PlaybackSnapshotUtils
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.media.PlaybackClock
import com.bitmovin.player.core.playback.AppInfo
import com.bitmovin.player.core.playback.HttpRequester
import com.bitmovin.player.core.playback.LicenseKeyHolder
import com.bitmovin.player.core.playback.NetworkResult
import com.bitmovin.player.core.playback.RequestBody
import com.bitmovin.player.core.playbackstate.PlaybackState
import com.bitmovin.player.core.playbackstate.PlaybackStateChecker
import com.bitmovin.player.core.serialization.JsonProvider
import com.bitmovin.player.core.state.PlayerStateStore
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.net.URL
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean

internal class ImpressionTracker(
    scopeProvider: ScopeProvider,
    private val playerState: PlayerStateStore,
    private val eventEmitter: EventEmitter2,
    private val keyProvider: LicenseKeyHolder,
    private val appInfo: AppInfo,
    private val preferences: SharedPreferences,
    private val networkClient: HttpRequester,
    private val clock: PlaybackClock,
) : ImpressionLifecycle {
    /**
     * All network sends run in this scope, so cancelling it in dispose also stops pending requests
     * and their result handling.
     */
    private val scope = scopeProvider.createMainScope()
    private var disposed = false
    /**
     * True from the first send attempt until PlaybackFinished or PlaylistTransition resets it. A
     * failed request leaves it true, so that session gets no second attempt and only a stored
     * timestamp.
     */
    private val isSending = AtomicBoolean(false)

    init {
        isSending.set(false)
        eventEmitter.on(PlayerEvent.Playing::class, ::onPlaying)
        eventEmitter.on(PlayerEvent.CastStopped::class, ::onCastStopped)
        eventEmitter.on(PlayerEvent.AdStarted::class, ::onAdStarted)
        eventEmitter.on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
        eventEmitter.on(PlayerEvent.PlaylistTransition::class, ::onPlaylistTransition)
    }

    private fun onPlaying(event: PlayerEvent.Playing) {
        // Sends only when the connection check on the current connection state reports false.
        if (disposed.not() &&
            PlaybackSnapshotUtils.isConnected(playerState.connection.state.value).not()
        ) {
            trySendImpression()
        }
    }

    private fun onCastStopped(event: PlayerEvent.CastStopped) {
        // Sends only if playback is still Stalled or Playing once casting has stopped.
        if (disposed.not() &&
            listOf(PlaybackState.Stalled, PlaybackState.Playing).contains(playerState.playbackState.state.value)
        ) {
            trySendImpression()
        }
    }

    private fun onAdStarted(event: PlayerEvent.AdStarted) {
        if (disposed) {
            return
        }
        trySendImpression()
    }

    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        if (disposed) {
            return
        }
        // Reopens the gate so the next Playing or AdStarted event sends a new impression.
        isSending.set(false)
    }

    private fun onPlaylistTransition(event: PlayerEvent.PlaylistTransition) {
        if (disposed) {
            return
        }
        // The reset comes before the playing check, so a transition during playback sends a fresh
        // impression for the next item at once.
        isSending.set(false)
        if (PlaybackStateChecker.isPlaying(playerState.playbackState.state.value)) {
            trySendImpression()
        }
    }

    override fun dispose() {
        scope.cancel()
        eventEmitter.off(PlayerEvent.Playing::class, ::onPlaying)
        eventEmitter.off(PlayerEvent.CastStopped::class, ::onCastStopped)
        eventEmitter.off(PlayerEvent.AdStarted::class, ::onAdStarted)
        eventEmitter.off(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
        eventEmitter.off(PlayerEvent.PlaylistTransition::class, ::onPlaylistTransition)
        disposed = true
    }

    @Synchronized
    private fun sendStoredImpressions() {
        // The key is removed before resending, so each stored timestamp is sent once per call. A
        // resend that fails is written back by saveImpressionTimestamp with its original value.
        val storedTimestamps: Set<String> = preferences.getStringSet(KEY_SET_KEY, HashSet())
        preferences.edit().remove(KEY_SET_KEY).apply()
        // Resends are marked as stored, so they emit no public event. A successful resend calls
        // this method again, and it finds only timestamps that failed in the meantime.
        storedTimestamps.forEach { sendImpression(it.toLong(), true) }
    }

    private fun trySendImpression() {
        // Only the caller that flips false to true goes on; the others return until the flag is
        // reset.
        if (!isSending.compareAndSet(false, true)) {
            return
        }
        sendImpression()
    }

    private fun sendImpression(
        timestamp: Long? = null,
        storedRecord: Boolean = false,
    ) {
        // The payload is built on the calling thread before launch, so it holds the key and app
        // values from the time of the event.
        val payload =
            ImpressionCallData(
                version = appInfo.sdkVersion,
                domain = appInfo.packageName,
                key = keyProvider.key,
                utcTimestamp = timestamp,
                platform = appInfo.platform,
                type = getImpressionType(appInfo),
                isStoredImpression = storedRecord,
            )
        scope.launch {
            val result =
                try {
                    networkClient.request(
                        URL("https://licensing.player.example/impression"),
                        RequestBody.Json,
                        requestBody =
                            JsonProvider.json.encodeToString(
                                ImpressionCallData.serializer(),
                                payload,
                            ),
                    )
                } catch (error: Throwable) {
                    // Any exception, including a malformed URL, counts as a failure, so the
                    // timestamp is kept for a retry.
                    NetworkResult.Failure()
                }
            when (result) {
                is NetworkResult.Success -> emitImpression(payload)
                is NetworkResult.Failure -> saveImpressionTimestamp(payload)
            }
        }
    }

    private fun emitImpression(data: ImpressionCallData) {
        if (disposed) return
        // Only live impressions become public Impression events.
        if (!data.isStoredImpression) {
            eventEmitter.emit(
                PlayerEvent.Impression(
                    ImpressionData(
                        data.version,
                        data.domain,
                        data.key,
                        data.platform,
                    ),
                ),
            )
        }

        // After any successful send, the backlog of stored timestamps is flushed.
        sendStoredImpressions()
    }

    // Keeps the timestamp of a failed impression so it can be sent again later.
    private fun saveImpressionTimestamp(data: ImpressionCallData) {
        // Live impressions have a null timestamp, which becomes 0 and is replaced by
        // clock.currentTime. A stored resend with timestamp 5000 is saved again as 5000.
        val timestampToStore = data.utcTimestamp ?: 0L
        storeTimestamp(
            if (timestampToStore > 0) {
                timestampToStore
            } else {
                clock.currentTime
            },
        )
    }

    @Synchronized
    private fun storeTimestamp(timestamp: Long) {
        // Adds to the existing set, so an equal timestamp is kept only once. commit writes
        // synchronously, while the removal in sendStoredImpressions uses apply.
        val timestamps: Set<String> = preferences.getStringSet(KEY_SET_KEY, HashSet())

        preferences
            .edit()
            .putStringSet(KEY_SET_KEY, timestamps + timestamp.toString())
            .commit()
    }

    private companion object {
        const val KEY_SET_KEY = "timestamps"
    }
}
