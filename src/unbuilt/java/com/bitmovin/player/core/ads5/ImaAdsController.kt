/*
 * Connects the player's scheduled ad items to the IMA SDK. requestAds builds one ads request per
 * item, adds the item to loadingAds and hands the request to a loader from the factory, and two
 * coroutines started in init feed the factory's manager-loaded and error events back into the
 * handlers. A loaded manager is initialised, tracked, attached to the event handler and turned
 * into a VAST or VMAP break announced through AdManifestLoaded, while an error is passed to the
 * error listener. loadingAds is the shared state: handlers act only on items still in it, and each
 * item leaves it once it has loaded or failed.
 */
package com.bitmovin.player.core.ads5

import android.view.ViewGroup
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.actions.EventEmitter2
import com.bitmovin.player.core.ads2.AdsConfigProvider
import com.bitmovin.player.core.ads2.AdsErrorListener
import com.bitmovin.player.core.ads2.AdsLifecycle
import com.bitmovin.player.core.ads2.AdsRequestHandler
import com.bitmovin.player.core.ads2.LoadState
import com.bitmovin.player.core.ads2.ScheduledAdItem
import com.bitmovin.player.core.connection.PlaybackSnapshotUtils
import com.bitmovin.player.core.live.PlaybackProvider
import com.bitmovin.player.core.media.TimeConverter
import com.bitmovin.player.core.sink.EventSink
import com.bitmovin.player.core.state.PlayerStore
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class ImaAdsController(
    private val playerStore: PlayerStore,
    private val eventEmitter: EventEmitter2,
    private val eventSink: EventSink,
    private val adsConfig: AdsConfigProvider,
    private val player: PlaybackProvider,
    private val videoAdPlayer: VideoAdPlayer,
    private val renderingSettings: ImaFactory,
    adContainer: ViewGroup?,
    private val adsTracker: AdsTracker,
    private val adsEventHandler: AdsEventHandler,
    private val adsLoaderFactory: AdsLoaderFactory,
    scopeProvider: ScopeProvider
) : AdsRequestHandler, AdsLifecycle {

    /**
     * Both event collectors run in this scope, so cancelling it in release stops all further
     * handling of loader events.
     */
    private val scope = scopeProvider.createMainScope()

    /**
     * IMA polls this provider for content progress, and each poll is answered fresh by
     * createProgressUpdate from the current store and player values.
     */
    private val contentProgressProvider: ContentProgressProvider = object : ContentProgressProvider {
        override fun getContentProgress(): VideoProgressUpdate {
            return createProgressUpdate(this@ImaAdsController)
        }
    }

    private val imaSdkSettings: ImaSdkSettings
    /**
     * Always replaced with a new list (plus, minus or empty) rather than mutated, so the snapshot
     * taken in handleAdError stays intact after the field is reset.
     */
    private var loadingAds: List<ScheduledAdItem> = emptyList()

    private var errorListener: AdsErrorListener? = null
    private var adContainer: ViewGroup? = null

    /**
     * The container passed to the constructor goes through the same setter that callers use later,
     * so requestAds sees it the same way.
     */
    init {
        setAdContainer(adContainer)

        scope.launch {
            getAdsLoaderFactory(this@ImaAdsController).adsManagerLoadedEvents().collect {
                dispatchAdsManagerLoaded(this@ImaAdsController, it)
            }
        }
        scope.launch {
            getAdsLoaderFactory(this@ImaAdsController).adErrorEvents().collect {
                dispatchAdError(this@ImaAdsController, it)
            }
        }
        imaSdkSettings = createSdkSettings()
    }

    private fun handleAdsManagerLoaded(event: AdsManagerLoadedEvent) {
        // requestAds always sets an AdsRequestContext as the user request context, and it carries
        // the requesting item and its start time back here.
        val requestContext = event.userRequestContext as AdsRequestContext
        val scheduledAdItem = requestContext.scheduledAdItem

        // Responses for items that were cleared, released or already failed are dropped, so a late
        // manager is never initialised for a request nobody waits for.
        if (!loadingAds.contains(scheduledAdItem)) {
            return
        }

        // For example, a request started at 1000 ms and loaded at 1350 ms reports 350 ms in
        // AdManifestLoaded.
        val adsLoadedTimeMs = System.currentTimeMillis() - requestContext.requestStartTime
        // adSourceIndex is the same index requestAds used, so the video timeout belongs to the
        // source whose tag was requested.
        val adSource = scheduledAdItem.adItem.sources[scheduledAdItem.adSourceIndex]
        val adsManager = event.adsManager
        // The app's callback receives the manager before init, so it sees it before the rendering
        // settings are applied.
        notifyAdsManagerAvailable(adsManager)

        val settings = renderingSettings.createAdsRenderingSettings()
        RenderingSettingsUtil.configure(
            settings = settings,
            audioLanguage = adsConfig.imaConfig().audioLanguage(),
            subtitleLanguage = adsConfig.imaConfig().subtitleLanguage(),
            videoLoadTimeoutMs = adSource.videoLoadTimeout
        )
        // Init has to come after configure, because the manager takes the settings object at this
        // call.
        adsManager.init(settings)

        adsTracker.track(scheduledAdItem.adItem, adsManager)
        scheduledAdItem.onAdsManagerInitialized()
        scheduledAdItem.onAdsManagerLoaded()

        adsEventHandler.attach(scheduledAdItem, adsManager)

        // A VAST response becomes a single ScheduledAdBreak sized by the content duration and
        // stored as both the break and the scheduled break, while VMAP gets only an AdBreakConfig.
        val adBreakConfig = if (VastDetector.isVast(adsManager)) {
            // an unknown duration (-1) is reported as 0
            val duration = player.duration.takeUnless { it == -1.0 }
            ScheduledAdBreak(
                scheduledAdItem = scheduledAdItem,
                duration = duration ?: 0.0,
                tagType = AdTagType.Vast
            ).also { adBreak ->
                scheduledAdItem.setAdBreak(adBreak)
                scheduledAdItem.setScheduledAdBreak(adBreak)
            }
        } else {
            AdBreakConfig(scheduledAdItem, AdTagType.Vmap).also { adBreak ->
                scheduledAdItem.setAdBreak(adBreak)
            }
        }
        eventEmitter.emit(PlayerEvent.AdManifestLoaded(adBreakConfig, scheduledAdItem.adConfig, adsLoadedTimeMs))

        adSource.tag
        // The item is marked LOADED and then removed from loadingAds, so a later error event for
        // the same item is ignored.
        scheduledAdItem.setLoadState(LoadState.LOADED)

        this.loadingAds = loadingAds - scheduledAdItem
    }

    /**
     * The app's callback runs first and the four properties are assigned after it, so any value it
     * sets for them is overwritten while its other settings are kept.
     */
    private fun createSdkSettings() = ImaSdkFactory.getInstance().createImaSdkSettings().apply {
        adsConfig.imaConfig().beforeInitializationCallback()?.beforeInitialization(this)
        playerType = "bitmovin-player-android"
        playerVersion = "3.98.0"
        autoPlayAdBreaks = false
        isDebugMode = false
    }

    override fun requestAds(adItem: ScheduledAdItem) {
        // The item is in the LOADING state before anything is sent, and it stays there until a
        // handler picks it up.
        adItem.setLoadState(LoadState.LOADING)

        val requestContext = AdsRequestContext(adItem)
        val sdkFactory = ImaSdkFactory.getInstance()
        val request = sdkFactory.createAdsRequest().apply {
            val adSource = adItem.adItem.sources[adItem.adSourceIndex]
            adTagUrl = adSource.tag
            userRequestContext = requestContext
            contentProgressProvider = this@ImaAdsController.contentProgressProvider
            // The source's VAST timeout goes through TimeConverter.toMillis and is passed to IMA
            // as a float.
            setVastLoadTimeout(TimeConverter.toMillis(adSource.vastLoadTimeout).toFloat())
        }

        RenderingSettingsUtil.onAdsRequested(adItem, eventEmitter)
        // Every request gets its own loader, and all loaders share the one SDK settings instance
        // built in init.
        val adsLoader = adsLoaderFactory.createAdsLoader(
            scheduledAdItem = adItem,
            videoAdPlayer = videoAdPlayer,
            sdkSettings = imaSdkSettings
        )
        // The item is added before the request is sent, because both handlers drop any response
        // whose item is not in loadingAds.
        loadingAds = loadingAds + adItem
        // Whether a container exists is recorded per item when its request is made, not when it
        // loads.
        adItem.setAdContainerAvailable(adContainer != null)
        adsLoader.requestAds(request)

        request.adTagUrl
    }

    override fun release() {
        // Cancelling first stops event collection, and only then is the list cleared and the
        // container reference dropped.
        scope.cancel()
        clearLoadingAds()
        setAdContainer(null)
    }

    private fun isAdsEnabled() = adsConfig.isAdsEnabled()

    private fun handleAdError(event: AdErrorEvent) {
        // Without a request context the error cannot be tied to any single request.
        val requestContext = event.userRequestContext as? AdsRequestContext
        if (requestContext == null) {
            // The list is copied and reset before reporting. For example, with three items
            // loading, each gets one onError with InconsistentStateInIntegration and an Unknown
            // tag type, followed by one warning. With none loading, only the warning is emitted.
            val adItems = loadingAds
            loadingAds = emptyList()

            adItems.forEach { scheduledAdItem ->
                val adBreak = AdBreakConfig(
                    scheduledAdItem = scheduledAdItem,
                    tagType = AdTagType.Unknown
                )
                errorListener?.onError(
                    adItem = scheduledAdItem,
                    code = PlayerErrorCode.InconsistentStateInIntegration.value,
                    message = "Unable to handle error event by IMA due to missing user request context. Error=${event.error} UserRequestContext=${event.userRequestContext}",
                    adBreak = adBreak
                )
            }
            eventSink.emit(
                PlayerEvent.Warning(
                    code = PlayerWarningCode.InconsistentStateInIma,
                    message = "Received unexpected error event from IMA, marked all currently loading ads as failed."
                )
            )
            return
        }
        val scheduledAdItem = requestContext.scheduledAdItem
        // A repeated error for an item, or an error for one that already loaded, finds it absent
        // and is ignored.
        if (loadingAds.contains(scheduledAdItem)) {
            loadingAds = loadingAds - scheduledAdItem

            val adBreak = AdBreakConfig(
                scheduledAdItem = scheduledAdItem,
                tagType = AdTagType.Unknown
            )
            // The IMA error code and message are passed through unchanged. With no listener set,
            // the item is still removed but nothing is reported.
            errorListener?.onError(
                adItem = scheduledAdItem,
                code = event.error.errorCodeNumber,
                message = event.error.message,
                adBreak = adBreak
            )
        }
    }

    override fun setAdContainer(adContainer: ViewGroup?) {
        this.adContainer = adContainer
    }

    /**
     * The items' load states are left unchanged, and any responses still pending for them will be
     * ignored by both handlers.
     */
    override fun clearLoadingAds() {
        loadingAds = emptyList()
    }

    override fun setErrorListener(listener: AdsErrorListener?) {
        errorListener = listener
    }

    private fun notifyAdsManagerAvailable(adsManager: AdsManager) =
        adsConfig.imaConfig().adsManagerAvailableCallback()?.onAdsManagerAvailable(adsManager)

    /**
     * These helpers take the controller explicitly, so the init coroutines and the progress
     * provider reach private members through them.
     */
    companion object {

        private fun dispatchAdsManagerLoaded(controller: ImaAdsController, event: AdsManagerLoadedEvent) =
            controller.handleAdsManagerLoaded(event)

        private fun dispatchAdError(controller: ImaAdsController, event: AdErrorEvent) = controller.handleAdError(event)

        private fun getAdsLoaderFactory(controller: ImaAdsController) = controller.adsLoaderFactory

        /**
         * The [ContentProgressProvider] is used to track content progress.
         */
        private fun createProgressUpdate(controller: ImaAdsController): VideoProgressUpdate =
            when {
                // The result is not ready when ads are disabled while connected, or when the
                // duration is unknown (-1.0). Otherwise it reports the store's position and the
                // player's duration, both converted by TimeConverter.toMillis.
                !controller.isAdsEnabled()
                    && PlaybackSnapshotUtils.isConnected(controller.playerStore.playerState().connectionState().value)
                -> {
                    VideoProgressUpdate.VIDEO_TIME_NOT_READY
                }
                controller.player.duration == -1.0 -> {
                    VideoProgressUpdate.VIDEO_TIME_NOT_READY
                }
                else -> {
                    VideoProgressUpdate(
                        TimeConverter.toMillis(controller.playerStore.playbackState.position().value),
                        TimeConverter.toMillis(controller.player.duration)
                    )
                }
            }
    }
}
