/*
 * Waits a random configured delay plus 5000 ms, logging the total, then asks the callback, if
 * present, to sync the user with the silent and urgent flags.
 */
package unnamed

import com.minevel.aiqua.sdk.SilentPushEventJobService

internal class SilentPushFetchDelay(
    private val service: SilentPushEventJobService,
    private val callback: MinevelSdk?,
    private val silent: Boolean,
    private val urgent: Boolean,
) {

    suspend fun run() {
        val delayMs = FetchDelayConfig.instance.randomDelay() + 5000L
        val TAG = SilentPushEventJobService.l
        Logger2.instance.log("Delay fetching for ${delayMs}ms")
        CoroutineDelay.delay(delayMs)
        callback?.syncUser(silent, urgent, null)
    }
}
