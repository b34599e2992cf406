/*
 * Loads the ad break for an AdItem2 by fetching its current source's tag on the IO dispatcher and
 * turning the response into a BitmovinAdBreak. Before the fetch, the item gets an empty
 * placeholder break, LOADING state and a loading event. On success, the fetched break replaces the
 * placeholder, the state becomes LOADED and a loaded event carries the elapsed time. On failure,
 * the registered listener is told. load runs each request on a main scope made at construction,
 * and release cancels that scope along with any unfinished loads.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ads2.AdItem2
import com.bitmovin.player.core.ads2.AdsErrorListener
import com.bitmovin.player.core.ads2.AdsRequestHandler
import com.bitmovin.player.core.ads2.LoadState
import com.bitmovin.player.core.ads4.DefaultAdBreak
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.live.PlaybackProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.toDuration
import unnamed.Failure
import unnamed.StringFormatter
import unnamed.StringPersister
import unnamed.StringSyncRepository
import unnamed.Success
import unnamed.SyncResult
import unnamed.TrackingResult
import unnamed.toTimeSpan

internal class AdSourceLoader(
    private val client: StringSyncRepository,
    private val converter: AdBreakConverter,
    private val scopeProvider: ScopeProvider,
    private val playerConfig: PlaybackProvider,
    private val adEvents: EventEmitter2,
    private val sourceCache: SourceCache,
) : AdsRequestHandler {

    /**
     * Stays null until setListener is called, so failures before then are reported to no one.
     */
    private var listener: AdsErrorListener? = null
    private val mainScope: CoroutineScope = scopeProvider.createMainScope()

    /**
     * Returns further ads from the same fetched response. Each next call asks that response's
     * handler for another bundle on the IO dispatcher and yields null when the handler returns
     * none.
     */
    private inner class SourceFetcher(
        private val trackingResult: TrackingResult
    ) : AdSequencer {
        override suspend fun next(): AdItem? {
            val adBundle = withContext(scopeProvider.dispatchers.io) {
                trackingResult.handler.fetchWithTimeout()
            }
            return adBundle?.let { converter.toAdBreak(it) }
        }
    }

    private suspend fun fetchAdSource(source: AdSource, adItem: AdItem2): SyncResult {
        val result = withContext(scopeProvider.dispatchers.io) {
            // The source's load timeout is read as seconds and passed to the sync call as a
            // Duration.
            client.syncStrings(
                source.tag,
                source.vastLoadTimeout.toDuration(DurationUnit.SECONDS)
            )
        }

        return when (result) {
            is Success -> {
                val trackingResult = result.value as TrackingResult
                // Ads returned with the first response become the break's starting items, and the
                // sequencer can supply more later.
                val items = trackingResult.ads.map { converter.toAdBreak(it) }
                val sequencer = SourceFetcher(trackingResult)
                val adItemData = adItem.adSourceData as? DefaultAdBreak

                // If the item already carries DefaultAdBreak data, its id, schedule time and
                // replace duration are kept. Otherwise a new id is made and the schedule time is
                // worked out from the current playback duration.
                val adBreak = if (adItemData != null) {
                    BitmovinAdBreak(
                        adItemData.id,
                        adItemData.scheduleTime,
                        adItemData.replaceContentDuration,
                        items,
                        sequencer
                    )
                } else {
                    BitmovinAdBreak(
                        StringFormatter.generateId(),
                        adItem.calculateScheduleTime(playerConfig.duration),
                        adItem.adConfig.replaceContentDuration,
                        items,
                        sequencer
                    )
                }

                Success(adBreak)
            }
            is Failure -> result
        }
    }

    private suspend fun loadAd(adItem: AdItem2) {
        // Marked before the placeholder is built, so the loaded event's time covers the whole
        // load, not just the network fetch.
        val start = TimeSource.Monotonic.markNow()
        val item = createAdItem(adItem)

        // The placeholder break and LOADING state are set before the fetch starts, so the loading
        // event describes a break that already exists.
        adItem.state = LoadState.LOADING
        adItem.adBreak = item
        adItem.setAdBreakConfig(item)
        AdBreakEvents.emitLoading(adEvents, item)

        // sourceIndex must be a valid index into sources, or the lookup throws inside the
        // coroutine.
        val source = adItem.adConfig.sources[adItem.sourceIndex]
        when (val result = fetchAdSource(source, adItem)) {
            is Success -> {
                val loadedItem = result.value
                adItem.adBreak = loadedItem
                adItem.setAdBreakConfig(loadedItem)
                adItem.state = LoadState.LOADED
                AdBreakEvents.emitLoaded(adEvents, loadedItem, start.elapsedNow().toTimeSpan())
            }
            is Failure -> {
                result.error.toString()
                listener?.notifyError(adItem, result.error.info)
            }
        }
    }

    /**
     * The placeholder has no ads and a fresh id on each call.
     */
    private fun createAdItem(adItem: AdItem2) =
        DefaultAdBreak(
            id = StringFormatter.generateId(),
            scheduleTime = adItem.calculateScheduleTime(playerConfig.duration),
            ads = listOf(),
            replaceContentDuration = adItem.adConfig.replaceContentDuration
        )

    private fun AdsErrorListener.notifyError(adItem: AdItem2, errorInfo: StringPersister) {
        // The error's code and message are forwarded, with null for the last argument.
        onError(adItem, errorInfo.code, errorInfo.message, null)
    }

    override fun load(adItem: AdItem2) {
        mainScope.launch {
            loadAd(adItem)
        }
    }

    /**
     * Clears nothing, and loads already launched keep running.
     */
    override fun reset() {
        // do nothing
    }

    override fun release() {
        mainScope.cancel()
    }

    override fun setListener(listener: AdsErrorListener) {
        this.listener = listener
    }
}
