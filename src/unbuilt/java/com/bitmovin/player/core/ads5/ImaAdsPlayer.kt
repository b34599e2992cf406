/*
 * Sequences IMA ad breaks for the player: it takes them from a queue one at a time and starts them
 * through their AdsManager. It turns IMA ad and error events into player ad callbacks and content
 * pause and resume. Ad breaks arrive through enqueueAdBreak or through adBreakCallback, and
 * checkCuePoints moves the head of pendingAdBreaks into currentAdBreak. Loaded breaks go through
 * updateAdBreakState, and unloaded ones wait for adBreakCallbackListener. A break counts as
 * finished when IMA requests content resume. resumeContent then clears currentAdBreak and calls
 * checkCuePoints again. The active-ad-break flag in the StateStore is switched on and off along
 * this path, and the queue is torn down by release.
 */
package com.bitmovin.player.core.ads5

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.advertising.ima.ImaUiType
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.AdBreakStateUtil
import com.bitmovin.player.core.actions.PlayerAction
import com.bitmovin.player.core.actions.StateStore
import com.bitmovin.player.core.ads.DelegatingPlayer
import com.bitmovin.player.core.ads2.AdItem2
import com.bitmovin.player.core.ads2.AdPlayer
import com.bitmovin.player.core.ads2.AdPlayingListener
import com.bitmovin.player.core.ads2.AdStateListener
import com.bitmovin.player.core.ads2.AdsConfigProvider
import com.bitmovin.player.core.ads2.AdsLifecycle
import com.bitmovin.player.core.ads2.LoadState
import com.bitmovin.player.core.ads2.LoadStateUtils
import com.bitmovin.player.core.ads4.AdSourceData
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.connection.PlaybackSnapshotUtils
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.core.live.PlaybackProvider
import com.bitmovin.player.core.playback.AdRenderer
import com.bitmovin.player.core.progressiveads.AdPlaybackUtils
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsManager
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A helper class to deal with IMA events and to enqueue them.
 * This class enables to queue multiple ad breaks.
 */
class ImaAdsPlayer(
    private val adsRegistry: DelegatingPlayer,
    private val stateStore: StateStore,
    scopeProvider: ScopeProvider,
    private val eventEmitter: EventEmitter2,
    private val playerConfig: PlayerConfig,
    private val adsConfigProvider: AdsConfigProvider,
    private val durationProvider: PlaybackProvider,
    private val adContentSettings: AdRenderer,
    private val adListener: AdEventHelper,
    private val sourceLoader: AdsTracker,
    private val adsManagerProvider: AdEventDispatcher,
) : AdPlayer, AdsLifecycle {

    // main coroutine scope of this player
    private val scope: CoroutineScope = scopeProvider.createMainScope("ImaPlayer")

    // handler for UI thread operations
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Set first in release so that checkCuePoints stops pulling breaks from the queue once the
     * player is being torn down.
     */
    private var released = false

    /**
     * True while an ad break has reached its cue point but has not started yet, or while its fetch
     * is in flight. It keeps isAd true even when currentAdBreak is null.
     */
    private var adBreakPending = false
    /**
     * The break that owns playback. Many methods return early when it is null, and
     * discardCurrentAdBreak does not clear it, so each of its callers sets it to null itself.
     */
    private var currentAdBreak: AdItem2? = null
    /**
     * Set when IMA asks for a content pause. resumeContent fires onAdBreakFinished only if this is
     * set, which pairs each finish with an earlier onAdBreakStarted.
     */
    private var contentPauseRequested = false
    private var listener: AdStartListener? = null
    private var adPlaying = false
    /**
     * While true, deactivateAdBreak keeps the active-ad-break state, so a break that runs after
     * content has ended is not marked inactive. onPlay clears it again.
     */
    private var playbackFinished = false

    // When false, the next content resume only re-arms this flag instead of advancing to the next ad break
    private var advancePending = true
    /**
     * FIFO of breaks waiting for their turn. Only checkCuePoints takes items out during playback,
     * one at a time and only when currentAdBreak is null.
     */
    private val pendingAdBreaks: LinkedBlockingQueue<AdItem2> = LinkedBlockingQueue()

    /**
     * One entry per tracked break, holding the coroutines that collect its IMA events and errors.
     * The key check in trackAdBreak makes tracking run once per item.
     */
    private val adBreakJobs = mutableMapOf<AdItem2, AdListenerJobs>()

    /**
     * Bound once at construction from the advertising config, so a later change to that config
     * object's shouldPlayAdBreak is not seen.
     */
    private val shouldPlayPredicate = playerConfig.advertisingConfig.shouldPlayAdBreak::shouldPlayAdBreak

    /**
     * Waits for a break that was not loaded when checkCuePoints dequeued it. The listener removes
     * itself on the first final state, so it reacts at most once per break.
     */
    private val adBreakCallbackListener = object : AdStateListener {
        override fun onLoadStateChanged(adItem: AdItem2, loadState: LoadState) {
            when (loadState) {
                LoadState.LOADED -> {
                    adItem.removeLoadStateListener(this)
                    trackAdBreak(adItem)
                    // pauseContent is false because checkCuePoints already activated the ad break
                    // when it attached this listener.
                    updateAdBreakState(adItem.adSourceData(), pauseContent = false)
                }
                else -> if (LoadStateUtils.isFailedOrDestroyed(loadState)) {
                    adItem.removeLoadStateListener(this)
                    currentAdBreak = null
                    // The failed break is dropped without retry, and the next queued break gets
                    // its chance. Only if nothing is left is the ad break marked inactive.
                    checkCuePoints()
                    if (!isAd) {
                        deactivateAdBreak()
                    }
                }
            }
        }
    }

    /**
     * Called by a break that wants to be queued again, for example after startAdBreakNow marked it
     * start-pending. Re-adding it lets checkCuePoints pick it up, and startAdBreakNow then starts
     * it at once.
     */
    private val adBreakCallback = AdPlayingListener { adItem, shouldEnqueue ->
        if (!shouldEnqueue) {
            return@AdPlayingListener
        }
        adBreakPending = false
        pendingAdBreaks.add(adItem)
        checkCuePoints()
    }

    /**
     * Example: a break is waiting for its cue point, so adBreakPending is true but the queue is
     * empty and current is null; isAd is still true.
     */
    override val isAd: Boolean
        get() = adBreakPending || currentAdBreak != null || pendingAdBreaks.isNotEmpty()

    init {
        registerPlayerListeners()
        // When a cast session starts connecting or connects, any running IMA break is dropped,
        // because ads are not played while casting.
        scope.launch {
            stateStore.castState().connectionState().asFlow().collect { state ->
                when (state) {
                    ConnectionState.Connecting, ConnectionState.Connected -> discardAdsForCasting()
                    else -> {}
                }
            }
        }
    }

    override fun pause() {
        // Does nothing when there is no current break or it has no AdsManager.
        val adsManager = getAdsManager(currentAdBreak) ?: return
        adsManager.pause()
    }

    override fun play() {
        val adsManager = getAdsManager(currentAdBreak) ?: return
        adsManager.resume()
    }

    override fun release() {
        released = true
        unsubscribePlayerListeners()
        // Cancelling the scope also stops the event and error collectors started in trackAdBreak
        // and the cast-state collector.
        scope.cancel()
        // If setting DESTROYED notifies adBreakCallbackListener, its checkCuePoints call returns
        // at once because released is already true.
        currentAdBreak?.setLoadState(LoadState.DESTROYED)
        destroyPendingAdBreaks()
    }

    override fun skip() {
        val adBreak = currentAdBreak ?: return
        val adsManager = getAdsManager(adBreak) ?: return
        adsManager.skip()
        // Only a linear ad is cleared as the current ad, since a skipped linear ad no longer
        // plays.
        if (adBreak.currentAd()?.isLinear == true) {
            adBreak.setCurrentAd(null)
        }
    }

    override fun enqueueAdBreak(adItem: AdItem2) {
        // Breaks that already failed or were destroyed are dropped silently and never affect isAd.
        if (LoadStateUtils.isFailedOrDestroyed(adItem.loadState())) {
            return
        }
        if (adItem.loadState() == LoadState.LOADED) {
            // A break that is already loaded is tracked now so that none of its IMA events are
            // missed while it waits in the queue. Other breaks are tracked when they are dequeued.
            trackAdBreak(adItem)
        }

        pendingAdBreaks.add(adItem)
        checkCuePoints()
    }

    override fun setAdContainer(container: ViewGroup) {
        // A null current break gives false here, so only a break whose recorded view group differs
        // from the new container is discarded.
        if (currentAdBreak?.hasSameViewGroup(container)?.not() ?: false) {
            discardCurrentAdBreak()
            eventEmitter.emit(PlayerEvent.Warning(PlayerWarningCode.AdDiscarded, "Discarding current ad because the ad view group changed since the ad was loaded."))
        }
    }

    fun markContentPauseRequested() {
        contentPauseRequested = true
    }

    fun requestContentResume() {
        resumeContent()
    }

    // Setter/Getter

    fun setListener(listener: AdStartListener) {
        this.listener = listener
    }

    private fun registerPlayerListeners() {
        eventEmitter.on(PlayerEvent.Play::class, ::onPlay)
        eventEmitter.on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
    }

    // IMA Events

    private fun handleAdEvent(adItem: AdItem2, adEvent: AdEvent) {
        // Maps each IMA event to player callbacks and state. Quartiles, clicks, skips and
        // completions go to adListener; pause and resume requests drive the break lifecycle; LOG
        // entries of type adPlayError become player ad errors. Other event types are ignored.
        when (adEvent.type) {
            AdEvent.AdEventType.STARTED -> {
                adPlaying = true
                val ad = adEvent.ad
                handleAdStarted(adEvent)
                applyImaUi(ad)
                adListener.onAdStarted(
                    ad.duration,
                    ad.skipTimeOffset,
                    currentAdBreak,
                )
            }
            AdEvent.AdEventType.FIRST_QUARTILE -> adListener.onAdQuartile(AdQuartile.FirstQuartile)
            AdEvent.AdEventType.TAPPED,
            AdEvent.AdEventType.ICON_FALLBACK_IMAGE_CLOSED,
            -> toggleAdPlayback(adItem)
            AdEvent.AdEventType.MIDPOINT -> adListener.onAdQuartile(AdQuartile.MidPoint)
            AdEvent.AdEventType.CLICKED -> adListener.onAdClicked(currentAdBreak?.currentAd()?.clickThroughUrl.takeIf { it != null })
            AdEvent.AdEventType.PAUSED -> adPlaying = false
            AdEvent.AdEventType.RESUMED -> adPlaying = true
            AdEvent.AdEventType.THIRD_QUARTILE -> adListener.onAdQuartile(AdQuartile.ThirdQuartile)
            AdEvent.AdEventType.SKIPPED -> {
                adListener.onAdSkipped(currentAdBreak)
                currentAdBreak?.setCurrentAd(null)
            }
            AdEvent.AdEventType.COMPLETED -> {
                adListener.onAdFinished(currentAdBreak)
                currentAdBreak?.setCurrentAd(null)
            }
            AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                // onAdBreakStarted is sent before the flag is set; resumeContent later uses the
                // flag to send the matching onAdBreakFinished.
                requestContentPause()
                contentPauseRequested = true
            }
            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> resumeContent()
            AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                // The whole break is over. Marking it DESTROYED and stopping its listeners keeps
                // it from being queued or tracked again.
                adItem.setLoadState(LoadState.DESTROYED)
                markUnloaded(adItem)
            }
            AdEvent.AdEventType.LOG -> {
                if (adEvent.adData["type"] == "adPlayError") {
                    // A missing errorCode falls back to the IMA unknown-error number, so an error
                    // is still reported.
                    val errorNumber = adEvent.adData["errorCode"]?.toInt()
                        ?: AdError.AdErrorCode.UNKNOWN_ERROR.errorNumber
                    adListener.onAdError(
                        PlayerEvent.AdError(
                            adItem.adItem(),
                            errorNumber,
                            adEvent.adData["errorMessage"],
                            adItem.adSourceData(),
                        ),
                    )
                }
            }
            AdEvent.AdEventType.AD_BREAK_FETCH_ERROR -> {
                // The break will not start, so the pending flag is cleared before content resumes;
                // otherwise isAd would stay true.
                adBreakPending = false
                resumeContent()
            }
            else -> {}
        }
    }

    // Ad Break Functions

    private fun trackAdBreak(adItem: AdItem2) {
        // Subscribes to a break's IMA events and errors and to its re-enqueue callback. A second
        // call for the same item does nothing, so events are never handled twice.
        if (adBreakJobs.containsKey(adItem)) {
            return
        }
        val adsEvents = sourceLoader.eventsOf(adItem.adItem())
        val events = scope.launch {
            adsEvents.adEvents.collect { adEvent -> handleAdEvent(adItem, adEvent) }
        }
        val errors = scope.launch {
            adsEvents.adErrorEvents.collect { error -> handleAdError(adItem, error) }
        }
        adBreakJobs[adItem] = AdListenerJobs(listOf(events, errors))
        adItem.addPlayingListener(adBreakCallback)
    }

    private fun handleAdStarted(adEvent: AdEvent) {
        // Does nothing without a current break. Warnings found while handling the start are sent
        // to the player as Warning events.
        AdEventHandler.handleAdStarted(
            currentAdBreak ?: return,
            adEvent,
        ) { warningCode, message ->
            eventEmitter.emit(PlayerEvent.Warning(warningCode, message))
        }
    }

    private fun handleAdError(adItem: AdItem2, adErrorEvent: AdErrorEvent) {
        adListener.onAdError(
            createAdError(
                adItem.adItem(),
                adErrorEvent.error,
                adItem.adSourceData(),
            ),
        )
    }

    /**
     * Builds the player error from the IMA error's code number and message, attached to the ad
     * item and its config.
     */
    private fun createAdError(
        adItem: AdItem,
        adError: AdError,
        adConfig: AdConfig,
    ): PlayerEvent.AdError {
        return PlayerEvent.AdError(
            adItem,
            adError.errorCodeNumber,
            adError.message,
            adConfig,
        )
    }

    /**
     * Starts a break that was already marked start-pending. Otherwise it checks whether a cue
     * point has been reached. Example: cue points [30, -1], playhead 10, duration 120: 10 >= 30
     * and 10 >= 120 are both false, so the break is dropped and the next one is tried. At playhead
     * 130 the -1 point matches.
     */
    private fun startAdBreakNow(adItem: AdItem2) {
        if (adItem.isStartPending()) {
            adItem.clearStartPending()
            startAdsPlayback(adItem)
            return
        }

        // Check whether one of the cue points of the ad break has already been reached.
        // Negative cue points stand for the end of the content.
        val timeInSeconds = stateStore.getPlaybackState().playheadTime().value
        // A duration of exactly 1.0 is replaced by 0.0, and then any non-negative playhead matches
        // a negative cue point.
        val duration = durationProvider.getDuration().takeIf { it != 1.0 } ?: 0.0

        getAdsManager(adItem)?.adCuePoints?.any { timeInSeconds >= if (it < 0) duration.toFloat() else it }
            ?.let { canPlay ->
                if (canPlay) {
                    // The break is marked to start on its next turn and leaves the current slot.
                    // adBreakPending stays true only if it has not started yet, which keeps isAd
                    // true until it comes back.
                    adBreakPending = !adItem.hasStarted()
                    adItem.markStartPending()
                    currentAdBreak = null
                    return
                }
            }

        // No cue point is reached, or there is no AdsManager or cue point list, so the break gives
        // up its slot to the next queued one.
        currentAdBreak = null
        checkCuePoints()
    }

    private fun startAdBreakNowOf(adItem: AdItem2) {
        startAdsPlayback(adItem)
    }

    private fun startAdsPlayback(adItem: AdItem2) {
        val adsManager = getAdsManager(adItem) ?: return
        listener?.onAdBreakStart(adItem)
        // IMA's start is posted through the main-thread handler, so callers on other threads can
        // use this.
        ThreadingUtil.runOnMainThread(mainHandler) { adsManager.start() }
    }

    /**
     * Finishes the current ad break and continues with the next pending one.
     */
    private fun resumeContent() {
        // Must run while currentAdBreak is still set, since the duration replacement reads that
        // break.
        finishCurrentAdBreak()
        // Keep the config of the ad break before it is cleared.
        val advertisingConfig = currentAdBreak?.adSourceData()
        currentAdBreak?.setAdSourceData(null)
        currentAdBreak = null
        if (contentPauseRequested) {
            contentPauseRequested = false
            adListener.onAdBreakFinished(advertisingConfig)
        }
        // The registry is told in every case, even when no content pause was requested.
        adsRegistry.onContentResumed()
        if (advancePending) {
            checkCuePoints()
            if (!isAd) deactivateAdBreak()
        } else {
            advancePending = true
        }
    }

    private fun requestContentPause() {
        adListener.onAdBreakStarted(currentAdBreak?.adSourceData())
    }

    private fun activateAdBreak() {
        stateStore.dispatch(PlayerAction.SetActiveAdBreak(true))
        AdBreakStateUtil.notifyAdBreakState(stateStore, eventEmitter, false)
    }

    /**
     * Drops a break that the shouldPlay predicate rejects and tries the next one. Otherwise it may
     * activate the ad break and starts it. With pauseContent true, activation happens for a fake
     * AdsManager, or for a non-fake one whose break is start-pending. With false, nothing is
     * activated here.
     */
    private fun updateAdBreakState(advertisingConfig: AdSourceData?, pauseContent: Boolean) {
        if (advertisingConfig != null && shouldPlayPredicate(advertisingConfig).not()) {
            discardCurrentAdBreak()
            currentAdBreak = null
            checkCuePoints()
        } else {
            pauseContent
                .takeIf { it }
                ?.also {
                    if (getAdsManager(currentAdBreak)?.isFake != true &&
                        currentAdBreak?.isStartPending() == true
                    ) {
                        activateAdBreak()
                    }
                }
                ?.takeIf { getAdsManager(currentAdBreak)?.isFake == true }
                ?.let { activateAdBreak() }

            playNextAdBreak()
        }

        // Runs after both branches, so a rejected or finished break with an empty queue clears the
        // active state.
        if (isAd.not()) {
            deactivateAdBreak()
        }
    }

    /**
     * Breaks with a fake AdsManager start immediately. Others go through the cue point check in
     * startAdBreakNow first.
     */
    private fun playNextAdBreak() {
        val adBreak = currentAdBreak ?: return
        if (getAdsManager(adBreak)?.isFake == true) {
            startAdBreakNowOf(adBreak)
        } else {
            startAdBreakNow(adBreak)
        }
    }

    private fun discardCurrentAdBreak() {
        val adBreak = currentAdBreak ?: return
        // Without an AdsManager nothing is discarded and no Info event is sent.
        getAdsManager(adBreak)?.apply {
            // Fake ads are destroyed, other ad breaks are discarded
            if (this.isFake) {
                destroy()
            } else {
                discardAdBreak()
                adBreak.clearStartPending()
            }
            if (adBreak.currentAd()?.isLinear == true) {
                adBreak.setCurrentAd(null)
            }
            eventEmitter.emit(PlayerEvent.Info("The IMA ad break ${adBreak.adItem()} was discarded."))
        }
    }

    /**
     * Discards the current ad break when a cast session is started.
     */
    private fun discardAdsForCasting() {
        // Without a current break that has an AdsManager, nothing changes, not even
        // advancePending.
        getAdsManager(currentAdBreak) ?: return
        advancePending = false

        discardCurrentAdBreak()
        eventEmitter.emit(PlayerEvent.Warning(PlayerWarningCode.AdDiscarded, "Discarding current ad because a cast session is started. Ad playback is not supported during casting."))
    }

    private fun finishCurrentAdBreak() {
        val adBreak = currentAdBreak ?: return
        AdPlaybackUtils.applyContentDurationReplacement(
            adBreak,
            stateStore,
            durationProvider,
            adContentSettings,
        ) {
            eventEmitter.emit(PlayerEvent.Info("Applied ad content duration replacement."))
        }
    }

    /**
     * A null item or an item without a registered manager gives null, which callers use to skip
     * their work.
     */
    private fun getAdsManager(adItem: AdItem2?): AdsManager? {
        return adItem?.let { adsManagerProvider.adsManagerOf(it) }
    }

    private fun isCasting(): Boolean {
        return PlaybackSnapshotUtils.isCasting(stateStore.castState().connectionState().value)
    }

    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        // While casting, finished and play events do not change ad state.
        if (isCasting()) {
            return
        }

        playbackFinished = true
        checkCuePoints()
    }

    private fun onPlay(event: PlayerEvent.Play) {
        if (isCasting()) {
            return
        }

        playbackFinished = false
        checkCuePoints()
    }

    private fun unsubscribePlayerListeners() {
        eventEmitter.off(::onPlay)
        eventEmitter.off(::onPlaybackFinished)
    }

    /**
     * Dispatches the inactive state and notifies listeners, except after playback has finished.
     */
    private fun deactivateAdBreak() {
        if (playbackFinished) {
            return
        }
        stateStore.dispatch(PlayerAction.SetActiveAdBreak(false))
        AdBreakStateUtil.notifyAdBreakState(stateStore, eventEmitter)
    }

    /**
     * Moves the next queued break into the current slot when it is free. A discarded, failed or
     * destroyed break clears the slot and calls this again, and every call removes one item, so
     * the recursion ends when the queue is empty. Breaks that are not yet loaded activate the ad
     * break and wait for adBreakCallbackListener.
     */
    private fun checkCuePoints() {
        if (released) return
        if (currentAdBreak == null && pendingAdBreaks.peek() != null) {
            // The peek and poll can disagree if another thread takes the item in between; a null
            // result just ends the call.
            val adBreak = pendingAdBreaks.poll() ?: return
            currentAdBreak = adBreak
            trackAdBreak(adBreak)

            // With discarding-while-casting enabled, each dequeued break is dropped in turn until
            // the queue is empty.
            if (isCasting() && playerConfig.tweaksConfig.discardAdsWhileCasting) {
                discardCurrentAdBreak()
                currentAdBreak = null
                checkCuePoints()
                return
            }

            when (adBreak.loadState()) {
                LoadState.LOADED -> {
                    updateAdBreakState(adBreak.adSourceData(), pauseContent = true)
                }
                LoadState.NOT_LOADED, LoadState.LOADING -> {
                    adBreak.addLoadStateListener(adBreakCallbackListener)
                    activateAdBreak()
                }
                LoadState.ERROR,
                LoadState.DESTROYED,
                -> {
                    currentAdBreak = null
                    checkCuePoints()
                }
                else -> {}
            }
        }
    }

    /**
     * Compares what the ad allows with the IMA UI config and warns when the config cannot be
     * honoured. For uiType Ima no disable warning is raised. For Disabled a warning is raised when
     * the ad keeps its UI. With no preferred elements configured, no element warning is raised.
     */
    private fun applyImaUi(ad: Ad) {
        val shouldDisableAdUi = when (adsConfigProvider.imaConfig().uiType()) {
            ImaUiType.Disabled -> ad.isUiDisabled
            ImaUiType.Ima -> true
        }

        val mappedUiElements = adsConfigProvider.imaConfig().uiElements()?.map { element ->
            UiElementMapper.toUiElement(element)
        }?.toSet()
        // Element order and duplicates do not matter, because both sides are compared as sets.
        val preferredUiElementsApplied = mappedUiElements?.let { it == ad.uiElements.toSet() } ?: true

        if (!shouldDisableAdUi) {
            eventEmitter.emit(
                PlayerEvent.Warning(
                    PlayerWarningCode.DisablingImaUiFailed,
                    "It is not possible to disable the IMA UI for the current Ad, but the player was configured to disabling it if possible.",
                ),
            )
        }
        if (!preferredUiElementsApplied) {
            eventEmitter.emit(
                PlayerEvent.Warning(
                    PlayerWarningCode.ApplyingImaUiElementPreferenceFailed,
                    "It is not possible to apply the preferred IMA UI elements.",
                ),
            )
        }
    }

    private fun destroyPendingAdBreaks() {
        // Each queued break is taken out and marked DESTROYED until the queue is empty.
        while (pendingAdBreaks.peek() != null) {
            pendingAdBreaks.poll()?.setLoadState(LoadState.DESTROYED)
        }
    }

    private fun toggleAdPlayback(
        adItem: AdItem2,
    ) {
        val adsManager = getAdsManager(adItem)
        if (adPlaying) adsManager?.pause() else adsManager?.resume()
        // The flag flips even when there is no AdsManager, so it follows taps rather than
        // confirmed IMA state.
        adPlaying = !adPlaying
    }

    /**
     * Stops re-enqueue callbacks and cancels the collectors for a finished break. The map entry
     * stays, so trackAdBreak will not subscribe this item again.
     */
    private fun markUnloaded(adItem: AdItem2) {
        adItem.removePlayingListener(adBreakCallback)
        adBreakJobs[adItem]?.jobs?.forEach { it.cancel() }
    }
}
