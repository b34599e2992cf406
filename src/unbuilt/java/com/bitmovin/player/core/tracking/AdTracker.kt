/*
 * Turns ad events into tracking requests. A main-thread coroutine collects the ad event stream and
 * maps each event to the tracking entries it should fire. It then launches one IO-scope job per
 * entry to send that entry's URL through the tracking sink. Error entries from error events are
 * sent with the event's VAST error, and all other entries are sent as plain URLs. Both scopes are
 * created at construction and cancelled together by dispose, which stops collection and any
 * pending sends.
 */
package com.bitmovin.player.core.tracking

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.advertising.AdEvent
import com.bitmovin.player.core.ads6.AdEventStream
import com.bitmovin.player.core.ads6.AdTrackingEvent
import com.bitmovin.player.core.ads6.QuartilePoint
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import unnamed.TrackingSinkProvider
import unnamed.trackError

internal class AdTracker(
    scopeProvider: ScopeProvider,
    trackingSinkProvider: TrackingSinkProvider,
    private val eventSource: AdEventStream,
) : Disposable {

    private val ioScope = scopeProvider.createIoScope("BitmovinAdTracker")
    private val mainScope = scopeProvider.createMainScope("BitmovinAdTracker")
    private val trackingSink = trackingSinkProvider.saver

    init {
        mainScope.launch {
            eventSource.getEvents().collect { event ->
                handleTrackingEvent(event)
            }
        }
    }
    /**
     * Returns null when nothing should be tracked: for loaded events, and for volume changes that
     * do not flip the mute state. Started events fire the linear and companion tracking lists plus
     * the start entries.
     */
    private fun getEventSource(event: AdEvent): List<AdTrackingEvent>? {
        return when (event) {
            is AdEvent.Paused -> event.trackingEventsOf(AdTrackingEvent.Pause::class)
            is AdEvent.Resumed -> event.trackingEventsOf(AdTrackingEvent.Resume::class)
            is AdEvent.Skipped -> event.trackingEventsOf(AdTrackingEvent.Skip::class)
            is AdEvent.Started -> event.linearTracking +
                event.companionTracking +
                event.trackingEventsOf(AdTrackingEvent.Start::class)
            is AdEvent.Clicked -> event.trackingEventsOf(AdTrackingEvent.Click::class)
            is AdEvent.Quartile -> event.trackingEventsOf(quartileTracker(event))
            is AdEvent.VolumeChanged -> skipTracker(event)?.let { event.trackingEventsOf(it) }

            is AdEvent.Error -> event.trackingEventsOf(AdTrackingEvent.Error::class)
            is AdEvent.Progress -> event.progressTracking()

            is AdEvent.Loaded -> {
                null
            }
        }
    }

    private fun handleTrackingEvent(event: AdEvent) {
        val ts = getEventSource(event) ?: return

        // An empty list launches nothing; each entry gets its own job, so requests run
        // independently of one another and of the collecting coroutine.
        for (t in ts) {
            ioScope.launch {
                // The VAST error is attached only when both the entry and the event are errors;
                // any other entry is tracked by URL alone.
                if (t is AdTrackingEvent.Error && event is AdEvent.Error) {
                    trackingSink.trackError(t.url, event.vastError)
                } else {
                    trackingSink.track(t.url)
                }
            }
        }
    }

    override fun dispose() {
        mainScope.cancel()
        ioScope.cancel()
    }

    /**
     * Each quartile point maps to exactly one tracking type; the second point fires midpoint
     * entries and the completed point fires complete entries.
     */
    private fun quartileTracker(event: AdEvent.Quartile): KClass<out AdTrackingEvent> {
        return when (event.quartile) {
            QuartilePoint.First -> AdTrackingEvent.FirstQuartile::class
            QuartilePoint.Second -> AdTrackingEvent.Midpoint::class
            QuartilePoint.Third -> AdTrackingEvent.ThirdQuartile::class
            QuartilePoint.Completed -> AdTrackingEvent.Complete::class
        }
    }

    private fun skipTracker(event: AdEvent.VolumeChanged): KClass<out AdTrackingEvent>? {
        // Mute tracking fires only on a real transition: muted true after false gives Mute, false
        // after true gives Unmute, and true after true gives null.
        if (event.isMuted == event.getPreviousMutedState()) {
            return null
        }
        return when (event.isMuted) {
            true -> AdTrackingEvent.Mute::class
            false -> AdTrackingEvent.Unmute::class
        }
    }
}
