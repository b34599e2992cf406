/*
 * Passes events and ad events on to the sink, wrapping each completion so that it also posts a
 * signal into a conflated channel. A collector launched at construction runs trySendPending once
 * per signal. That call takes the first non-null result of the data source's two lookups, sends it
 * through onEvent or onAdEvent, and suspends until the continuation handed to its callback is
 * resumed. That send is wrapped the same way, so its completion signals again and the data source
 * is checked once more.
 */
package unnamed

import com.bitmovin.analytics.data.AdEventData
import com.bitmovin.analytics.data.EventData
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class AnalyticsEventForwarder(
    scope: CoroutineScope,
    private val sink: AnalyticsEventListener,
    private val dataSource: EventDataSource,
) : AnalyticsEventSender, AnalyticsEventListener {
    /**
     * Conflated, so signals posted while trySendPending is still running collapse into one and
     * trigger at most one further pass.
     */
    private val eventChannel: Channel<Any?> = Channel(Channel.CONFLATED)

    init {
        eventChannel.consumeAsFlow().onEach { trySendPending() }.launchIn(scope)
    }

    override fun onEvent(data: EventData, errorCallback: EventCallback?, completionCallback: EventDetails?) {
        // Event errors are wrapped with tag 0 and ad-event errors with tag 1; each sent event signals
        // the channel, so that the next pending one is forwarded.
        sink.onEvent(data, SinkCallback(this, errorCallback, 0), signalOnComplete(completionCallback))
    }

    override fun sendEvent(data: EventData) {
        onEvent(data, null, null)
    }

    override fun onAdEvent(data: AdEventData, errorCallback: EventCallback?, completionCallback: EventDetails?) {
        sink.onAdEvent(data, SinkCallback(this, errorCallback, 1), signalOnComplete(completionCallback))
    }

    override fun sendAdEvent(data: AdEventData) {
        onAdEvent(data, null, null)
    }

    private fun signalOnComplete(completionCallback: EventDetails?) =
        EventDetails { eventChannel.trySend(null); completionCallback?.onComplete() }

    // Sends the pending event, or else the pending ad event, and waits for its outcome.
    suspend fun trySendPending(): Boolean {
        dataSource.c()?.let {
            return suspendCoroutine { continuation ->
                val callback = ActivitySplashBinding(25, continuation)
                onEvent(it, callback, callback)
            }
        }
        dataSource.k()?.let {
            return suspendCoroutine { continuation ->
                val callback = ActivitySplashBinding(25, continuation)
                onAdEvent(it, callback, callback)
            }
        }
        return false
    }
}
