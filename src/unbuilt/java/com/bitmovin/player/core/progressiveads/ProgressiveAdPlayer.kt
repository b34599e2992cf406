/*
 * Plays progressive linear ads, each a single media URL, through a delegating player, one at a
 * time from a first-in first-out queue. queueAd adds an item and advanceQueue takes the next one
 * as currentAd. A loaded item is checked with isAdAllowed, then its start is posted to the
 * handler, which loads the URL and registers event listeners. An item still loading gets a state
 * listener, so it starts when it reaches LOADED or is dropped when it fails. An ad ends on
 * PlaybackFinished, skip or a cast connection, and finishAd releases it, emits finished and
 * usually moves on to the next queued item.
 */
package com.bitmovin.player.core.progressiveads

import android.os.Handler
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.AdEventHelper
import com.bitmovin.player.core.actions.EventEmitter2
import com.bitmovin.player.core.ads.DelegatingPlayer
import com.bitmovin.player.core.ads2.AdItem2
import com.bitmovin.player.core.ads2.AdPlayer
import com.bitmovin.player.core.ads2.AdStateListener
import com.bitmovin.player.core.ads2.LoadState
import com.bitmovin.player.core.ads2.LoadStateUtils
import com.bitmovin.player.core.ads4.AdSourceData
import com.bitmovin.player.core.ads4.DefaultAdBreak
import com.bitmovin.player.core.ads4.DefaultLinearAd
import com.bitmovin.player.core.cast.ConnectionState
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.live.PlaybackProvider
import com.bitmovin.player.core.playback.AdRenderer
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.StringFormatter

internal class ProgressiveAdPlayer constructor(
    private val player: DelegatingPlayer,
    private val handler: Handler,
    private val eventEmitter: EventEmitter2,
    provider: ScopeProvider,
    private val durationProvider: PlaybackProvider,
    private val adTracker: AdRenderer,
    private val adEventEmitter: AdEventEmitter,
    private val adEventSink: PlayerEventEmitter,
    private val isAdAllowed: Function1<AdSourceData, Boolean>
) : AdPlayer {
    private val scope: CoroutineScope = provider.createMainScope("ProgressiveAdPlayer")

    /**
     * poll on this queue returns null when it is empty, which ends advanceQueue.
     */
    private val pendingAds: Queue<AdItem2> = LinkedBlockingQueue()
    /**
     * Called on every load state change of an item that holds this listener, whatever the previous
     * state.
     */
    private val adStateListener: AdStateListener = AdStateListener { adItem, _ ->
        notifyAdState(adItem)
    }

    /**
     * Set as soon as an item leaves the queue, even before it has loaded, so later items wait
     * until this is cleared in releaseCurrentAd.
     */
    private var currentAd: AdItem2? = null

    init {
        // Ad playback is not supported while a cast session is being established or active
        scope.launch {
            // Collection lasts until release cancels the scope.
            eventEmitter.cast.connectionState.toFlow().collect { state ->
                if (state == ConnectionState.Connecting || state == ConnectionState.Connected) {
                    discardAdForCast()
                }
            }
        }
    }

    /**
     * True only after attachAd has run inside the posted start, so an item that is still loading,
     * or whose start is still queued on the handler, reads as false.
     */
    override val isAd: Boolean
        get() = currentAd?.ad != null

    override fun queueAd(adItem: AdItem2) {
        // Items that have already failed or been destroyed are dropped without being queued.
        if (LoadStateUtils.isFailedOrDestroyed(adItem.state)) {
            return
        }
        enqueue(adItem)
        advanceQueue()
    }

    override fun play() {
        if (!isAd) {
            return
        }

        AdUtils.resume(player, handler)
    }

    override fun pause() {
        if (!isAd) {
            return
        }

        AdUtils.pause(player, handler)
    }

    override fun skip() {
        if (!isAd) {
            return
        }

        AdUtils.pause(player, handler)
        finishAd()
    }

    override fun release() {
        scope.cancel()
    }

    private fun enqueue(adItem: AdItem2) {
        pendingAds.add(adItem)
    }

    private fun advanceQueue() {
        // Only one item is handled at a time.
        if (currentAd != null) {
            return
        }

        val nextAd = pendingAds.poll() ?: return
        when (nextAd.state) {
            LoadState.LOADED -> {
                nextAd.addStateListener(adStateListener)
                currentAd = nextAd
                // On refusal, resetAdState has already released this item and advanced the queue,
                // so returning keeps currentAd from being overwritten.
                if (!tryStartAd(nextAd)) {
                    return
                }
            }
            LoadState.NOT_LOADED, LoadState.LOADING -> {
                nextAd.addStateListener(adStateListener)
            }
            // Dead items are skipped by recursing until a usable item turns up or the queue is
            // empty.
            LoadState.ERROR, LoadState.DESTROYED -> {
                nextAd.removeStateListener(adStateListener)
                advanceQueue()
                return
            }
        }

        // For NOT_LOADED or LOADING, the item is held here so the queue stays blocked until the
        // state listener resolves it.
        currentAd = nextAd
    }

    private fun tryStartAd(adItem: AdItem2): Boolean {
        val adSourceData = createAdSource(adItem)

        if (!isAdAllowed(adSourceData)) {
            resetAdState()
            return false
        } else {
            postStartAd(player, adItem, adSourceData)
        }

        return true
    }

    private fun createAdSource(adItem: AdItem2): AdSourceData {
        val id = StringFormatter.generateId()
        // The schedule time is resolved against the content duration known at this moment.
        val offset = adItem.getScheduleTime(durationProvider.duration)

        // The break and its single ad share one generated id, and the ad duration is read from the
        // player before the ad URL is loaded.
        return DefaultAdBreak(
            id = id,
            offset = offset,
            ads = listOf(
                DefaultLinearAd(
                    id = id,
                    mediaFileUrl = AdUtils.getMediaUrl(adItem),
                    duration = player.duration,
                    trackingPixel = emptyList(),
                )
            ),
            replaceContentDuration = adItem.config?.replaceContentDuration,
        )
    }

    private fun postStartAd(
        player: DelegatingPlayer,
        adItem: AdItem2,
        adSourceData: AdSourceData,
    ) {
        // Posting defers playback to the handler's thread, so isAd stays false until this runnable
        // runs.
        handler.post { startAdPlayback(adItem, adSourceData, player) }
    }

    private fun startAdPlayback(adItem: AdItem2, adSourceData: AdSourceData, player: DelegatingPlayer) {
        resetSession()
        attachAd(adItem, adSourceData)

        // Registered as function references so that equal references can unregister them later
        player.on(SourceEvent.Load::class, ::onSourceLoad)
        player.on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
        player.on(PlayerEvent.Error::class.java, adItem.eventListener)

        // Loading the URL fires SourceEvent.Load, which onSourceLoad turns into resume and an
        // ad-started event.
        player.loadUrl(AdUtils.getMediaUrl(adItem))
    }

    private fun attachAd(adItem: AdItem2, data: AdSourceData) {
        adItem.ad = data.ads.first()
        adItem.adSourceData = data
    }

    private fun onSourceLoad(@Suppress("UNUSED_PARAMETER") load: SourceEvent.Load) {
        // One-shot: removes its own registration, resumes playback and emits ad started for
        // currentAd.
        unregisterListeners()
    }

    private fun onPlaybackFinished(@Suppress("UNUSED_PARAMETER") playbackFinished: PlayerEvent.PlaybackFinished) {
        if (!isAd) {
            return
        }

        finishAd()
    }

    private fun notifyAdEnded() {
        AdEventHelper.notifyAdEnded(eventEmitter, adEventSink)
    }

    private fun notifyAdState(adItem: AdItem2) {
        when (val state = adItem.state) {
            LoadState.LOADED -> {
                // The item is already currentAd, set by advanceQueue when it was taken while
                // loading.
                tryStartAd(adItem)
            }
            else -> {
                if (LoadStateUtils.isFailedOrDestroyed(state)) {
                    // A failed item is released and the queue moves on.
                    resetAdState()
                }
            }
        }
    }

    private fun clearAdReferences() {
        currentAd?.apply {
            ad = null
            adSourceData = null
        }
    }

    private fun releaseCurrentAd() {
        currentAd?.run {
            removeStateListener(adStateListener)
            player.off(eventListener)
            release()
            clearAdReferences()
            // Marking the item DESTROYED makes queueAd and advanceQueue reject it if it is queued
            // again.
            state = LoadState.DESTROYED
        }

        currentAd = null
    }

    private fun resetAdState() {
        releaseCurrentAd()
        advanceQueue()

        if (!isAd) {
            // Ad ended is emitted only when the queue gave no item with an attached ad.
            notifyAdEnded()
        }
    }

    private fun resetSession() {
        AdEventHelper.resetSession(eventEmitter, adEventSink, false)
    }

    private fun finishAd(advanceAdQueue: Boolean = true) {
        // The item is kept locally because releaseCurrentAd clears currentAd, and emitAdFinished
        // still needs the item afterwards.
        val adItem = currentAd ?: return
        // Both removals rely on equal function references and the item's own listener, matching
        // what startAdPlayback registered.
        player.off(adItem.eventListener)
        player.off(::onPlaybackFinished)

        // The callback emits an info event when the ad break's content duration replacement is
        // applied.
        AdUtils.applyAdBreak(adItem, eventEmitter, durationProvider, adTracker) {
            adEventSink.emit(PlayerEvent.Info("Applied ad content duration replacement."))
        }

        releaseCurrentAd()

        // Uses the local item because releaseCurrentAd has already nulled currentAd.
        adEventEmitter.emitAdFinished(adItem)
        player.notifyStopped()

        // The cast path passes false, so no next ad is started and no ad-ended event is emitted.
        if (advanceAdQueue) {
            advanceQueue()

            if (!isAd) {
                notifyAdEnded()
            }
        }
    }

    private fun unregisterListeners() {
        player.off(::onSourceLoad)
        AdUtils.resume(player, handler)

        currentAd?.run { adEventEmitter.emitAdStarted(this) }
    }

    /**
     * Runs for Connecting and Connected states, and only acts while an ad is attached.
     */
    private fun discardAdForCast() {
        if (!isAd) {
            return
        }

        AdUtils.pause(player, handler)
        adEventSink.emit(
            PlayerEvent.Warning(
                code = PlayerWarningCode.AdDiscarded,
                message = "Discarding current ad because a cast session is started. Ad playback is not supported during casting."
            )
        )

        finishAd(false)
    }
}
