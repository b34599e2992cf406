/*
 * Stand-in for Play Billing's BillingClient.Builder (billing is not served here): it keeps the
 * purchase listener and the pending-purchase option that it is given, and builds a client that
 * never connects, so the app sees no purchase (unpaid).
 */
package unnamed

import android.content.Context

class ClientBuilder(private val context: Context) {
    /** The purchases-updated listener. */
    @JvmField
    var logger: Any? = null

    /** The pending-purchases option. */
    @JvmField
    var option: Any? = null

    fun build(): Client = Client(context.applicationContext, logger, option)

    /** A billing client with no connection: not ready, and no purchase ever reaches its listener. */
    class Client(val context: Context, val listener: Any?, val option: Any?) {
        val isReady: Boolean
            get() = false
    }
}
