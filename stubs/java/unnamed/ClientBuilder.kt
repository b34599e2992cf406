/*
 * Stand-in for Play Billing's BillingClient.Builder (billing is not served here): it keeps the
 * purchase listener and the pending-purchase option that it is given, and builds a client that
 * never connects, so the app sees no purchase (unpaid).
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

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

        /** The main-thread handler and the worker that its requests run on. */
        val handler: Handler = Handler(Looper.getMainLooper())
        val executor: ExecutorService = Executors.newSingleThreadExecutor()

        /** The setup listener that startConnection was given (it is never called: no connection). */
        var stateListener: Any? = null

        /** The billing results logged with their reason and operation codes, oldest first. */
        val loggedResults = mutableListOf<kotlin.Triple<Int, Int, BillingResult>>()

        /** The result of a request made while not connected. */
        val connectionErrorResult: BillingResult
            get() = BillingResult(-1, "Service connection is disconnected.")

        /** Starts connecting to the billing service: the stand-in never connects. */
        fun startConnection(listener: Any?) {
            stateListener = listener
        }

        fun logBillingResult(reason: Int, operation: Int, result: BillingResult) {
            loggedResults.add(kotlin.Triple(reason, operation, result))
        }

        companion object {
            /** Runs task on executor; onTimeout runs (and the task is cancelled) when it has not finished in time. Null when it could not start. */
            @JvmStatic
            fun runWithTimeout(task: Callable<*>, timeoutMillis: Long, onTimeout: Runnable?, handler: Handler, executor: ExecutorService): Future<*>? {
                val future = try {
                    executor.submit(task)
                } catch (e: Exception) {
                    return null
                }
                handler.postDelayed({
                    if (!future.isDone && !future.isCancelled) {
                        future.cancel(true)
                        onTimeout?.run()
                    }
                }, (timeoutMillis * 0.95).toLong())
                return future
            }
        }
    }
}
