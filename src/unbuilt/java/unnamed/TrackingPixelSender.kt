/*
 * Provides two suspend jobs behind one function type. Mode 0 formats a tracking-pixel URL through
 * the reporter's formatter and runs the request in a background context. Mode 1 runs a resource
 * task asynchronously in the given scope and awaits its result. Only the mode 0 constructor sets a
 * reporter, which sendPixel unwraps with a non-null assertion.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import java.io.Closeable
import java.util.concurrent.CancellationException

class TrackingPixelSender private constructor(
    val mode: Int,
    val reporter: BugReporter?,
    val subject: Any?,
    val detail: Any?
) : suspend (CoroutineScope) -> Any? {

    constructor(reporter: BugReporter, url: String, params: Set<*>) : this(0, reporter, url, params)

    constructor(closeable: Closeable, task: ResourceTask) : this(1, null, closeable, task)

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (mode) {
            0 -> sendPixel()
            else -> closeAfter(scope)
        }

    suspend fun sendPixel() {
        val formatter = reporter!!.urlFormatter as UrlFormatter
        val pixelUrl = formatter.format(subject as String, UrlKind.TrackingPixel, detail as Set<*>)
        CoroutineLauncher.withContext(AnNonNull.background, RequestRunner(PixelRequest(pixelUrl, 6), null, 4))
    }

    // Closes the resource when the work is cancelled.
    suspend fun closeAfter(scope: CoroutineScope): Any? {
        val closeable = subject as Closeable
        try {
            val deferred = CoroutineLauncher.async(
                scope,
                null,
                BlockRunner(detail as ResourceTask, closeable, null, 18),
                3
            )
            return deferred.await()
        } catch (e: CancellationException) {
            // The resource is closed here only on cancellation; a normal result or any other
            // exception returns or propagates without this close.
            closeable.close()
            throw e
        }
    }
}
