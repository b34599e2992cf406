/*
 * Plays queued ad items one break at a time in a coroutine, pausing the main playback before the
 * first played break and resuming it when the queue drains. enqueue starts that coroutine only
 * when none is active; otherwise the running one picks up the new item, since its flow keeps
 * polling the shared deque until it is empty. Each item's break is awaited, filtered and emitted
 * to the collector, which plays every ad in order and falls back to the break's ad buffet on
 * failure. After playback or skipping, the item is destroyed.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ads.DelegatingPlayer
import com.bitmovin.player.core.ads2.AdItem2
import com.bitmovin.player.core.ads2.AdPlayer
import com.bitmovin.player.core.ads4.AdSource
import com.bitmovin.player.core.ads6.AdEventSink
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Default implementation of [AdPlayer] interface.
 *
 * @property playerController Controller used to manage playback control.
 * @property adPlayer Playback that is paused while ads play and resumed afterwards.
 * @property adEvents Emitter for ad-related events.
 * @property adSession Handler for ad playback lifecycle.
 * @property adRegistry Notified when each ad starts and finishes.
 * @property adFilter Predicate to determine whether an ad break should be played.
 * @property provider Scope provider for coroutine lifecycle management.
 */
internal class AdPlaybackController(
    private val playerController: AdBreakPlayer,
    private val adPlayer: AdPlaybackControl,
    private val adEvents: AdEventDispatcher,
    private val adSession: DelegatingPlayer,
    private val adRegistry: AdEventSink,
    private val adFilter: (AdBreak) -> Boolean,
    provider: ScopeProvider,
) : AdPlayer {
    private val scope = provider.createMainScope()
    /**
     * Shared between enqueue and the playback coroutine; release clears it.
     */
    private val pendingAds = ArrayDeque<AdItem2>()
    private var adJob: Job? = null

    override fun enqueue(adItem: AdItem2) {
        pendingAds.addFirst(adItem)
        if (isAd.not()) {
            adJob = scope.launch {
                startAdPlayback()
            }
        }
    }

    override fun pause() {
        playerController.pause()
    }

    override fun play() {
        playerController.resume()
    }

    override fun release() {
        playerController.dispose()
        pendingAds.clear()
        // Cancelling the scope stops any running playback coroutine, so isAd turns false.
        scope.cancel()
    }

    override fun skip() {
        playerController.skip()
    }

    override val isAd: Boolean
        get() = adJob?.isActive ?: false

    private suspend fun startAdPlayback() {
        var lastAdItem: AdItem2? = null
        adBreakFlow()
            .collect { (adItem, adBreak) ->
                if (adFilter(adBreak).not()) {
                    return@collect
                }

                // lastAdItem is null only until the first break that passes the filter, so main
                // playback is paused once per run.
                if (lastAdItem == null) {
                    adPlayer.pause()
                }

                playAd(adItem, adBreak)
                lastAdItem = adItem
            }

        // Completion and stop notifications go out only if at least one break played, using the
        // last played item.
        lastAdItem?.let {
            adPlayer.onAdsCompleted(it)
            adSession.notifyStopped()
        }

        // Runs whether or not any break played.
        adPlayer.resume()
    }

    private fun adBreakFlow(): Flow<Pair<AdItem2, BitmovinAdBreak>> = flow {
        while (true) {
            // Items are queued at the front, so the oldest one is taken from the back.
            val adItem = pendingAds.removeLastOrNull() ?: break

            fetchAdBreak(adItem)?.let { adBreak ->
                emit(Pair(adItem, adBreak))
            }

            // emit suspends until the collector has played the break, so the item is destroyed
            // only afterwards, or right away when no playable break was fetched.
            AdBreakUtils.destroy(adItem)
        }
    }

    private suspend fun fetchAdBreak(adItem: AdItem2): BitmovinAdBreak? {
        val adBreak = AdBreakUtils.awaitAdBreak(adItem)
        // Null means loading failed or the item was destroyed, which is reported as a source
        // error.
        if (adBreak == null) {
            adEvents.emitSourceError(
                SourceEvent.Error(
                    code = SourceErrorCode.General,
                    message = "Cannot play ad: Ad break not loaded",
                ),
            )
            return null
        }

        // An empty break is skipped silently, with no error event.
        if (adBreak.ads.isEmpty()) {
            return null
        }

        return adBreak as BitmovinAdBreak
    }

    private suspend fun playAd(adItem: AdItem2, adBreak: BitmovinAdBreak) {
        adEvents.onAdBreakStarted(adBreak, adItem.placement())

        for (ad in adBreak.ads) {
            playWithFallback(adItem, ad as AdSource, adBreak.adBuffet)
        }

        adEvents.onAdBreakFinished()
    }

    /**
     * Error ends the ad with an error event, Success ends it quietly, and Fallback tries the
     * sequencer's next ad with a warning. The last error is reported only once the sequencer
     * returns null. For example, Fallback, Fallback, Success plays three sources and emits two
     * warnings.
     */
    private suspend fun playWithFallback(adItem: AdItem2, ad: AdSource, sequencer: AdSequencer) {
        var result = playSource(adItem, ad)

        while (true) {
            when (result) {
                is AdPlayResult.Error -> {
                    adEvents.emitAdError(result.error())
                    break
                }
                is AdPlayResult.Fallback -> {
                    val nextAd = sequencer.next()
                    if (nextAd != null) {
                        adEvents.emitWarning(
                            "Unable to play back ad: Falling back to ad from ad buffet",
                            PlayerWarningCode.AdvertisingGeneral,
                        )
                        result = playSource(adItem, nextAd)
                    } else {
                        adEvents.emitAdError(result.error())
                        break
                    }
                }
                is AdPlayResult.Success -> break
            }
        }
    }

    private suspend fun playSource(adItem: AdItem2, adSource: AdSource): AdPlayResult {
        // The active ad and registry notifications bracket every attempt, including fallback ones.
        adItem.setActiveAd(adSource)
        adRegistry.onAdStarted(adSource)

        val result = AdSourceFactory.awaitAdBreak(playerController, adSource)
        adItem.setActiveAd(null)
        adRegistry.onAdFinished(adSource)

        return result
    }
}
