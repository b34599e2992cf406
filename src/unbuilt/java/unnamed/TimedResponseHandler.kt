/*
 * Reads messages from the splash source within a time limit until a result arrives. Ad bundles are
 * forwarded to the handler and reading continues. An unexpected message calls reportBug and gives
 * null. On any failure of the timed call, WrapperErrorTimeout is sent to the handler and null is
 * returned.
 */
package unnamed

class TimedResponseHandler(
    private val source: LegacySplashScreen,
    private val handler: WrapperEventHandler,
    private val timeoutMillis: Long
) {
    suspend fun fetchWithTimeout(): WrapperResult? {
        val result = runCatchingWithTimeout(timeoutMillis) {
            processResponses(this@TimedResponseHandler)
        }
        // A success can still hold null, for example when the source runs out of messages before a
        // result.
        if (result.exceptionOrNull() == null) {
            return result.getOrNull()
        }
        // Any failure of the timed call is reported as a timeout
        handler.invoke(HttpError.WrapperErrorTimeout, emptyList())
        return null
    }
    companion object {
        private suspend fun processResponses(owner: TimedResponseHandler): WrapperResult? {
            var current: WrapperMessage? = owner.source.fetch()
            while (current != null) {
                when (current) {
                    is WrapperResultMessage -> {
                        // The first result message ends the loop, and its two parts form the
                        // returned WrapperResult.
                        return WrapperResult(current.first, current.second)
                    }
                    is AdBundle -> {
                        val handler = owner.handler
                        // Each ad bundle's event goes to the handler with arguments built from the
                        // bundle, and the loop then fetches the next message.
                        handler.invoke(current.event, buildArguments(current))
                        current = owner.source.fetch()
                        continue
                    }
                    else -> {
                        reportBug()
                        return null
                    }
                }
            }
            return null
        }
    }
}
