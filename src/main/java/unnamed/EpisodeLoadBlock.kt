package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The merged suspend blocks of a playlist page's view model, run by CoroutineLauncher (a
 * CoroutineScope receiver and a continuation, as compiled suspend lambdas take them); kind 2
 * deletes the playlist `id` through PlaylistDetailViewModel and gives whether the backend removed it.
 */
class EpisodeLoadBlock(
    @JvmField val viewModel: Any?,
    @JvmField val id: Int,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private val body: suspend () -> Any? = {
        when (kind) {
            2 -> (viewModel as PlaylistDetailViewModel).deletePlaylist(id)
            else -> throw IllegalStateException("no playlist block of kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (body as Function1<Continuation<Any?>, Any?>).invoke(continuation)
}
