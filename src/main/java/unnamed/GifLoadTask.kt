package unnamed

import android.content.Context
import com.bumptech.glide.Glide
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The gif loader's task (a suspend lambda in its compiled form: the captured values, then the
 * completion and the arity): downloads the gif at [url] with Glide and writes the drawable, or
 * null when it can't be loaded, into [outcome]; the holder is marked loaded on success.
 */
class GifLoadTask(
    private val context: Context,
    private val url: String,
    private val outcome: OutcomeHolder,
    private val gifHolder: GifHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val drawable = try {
            Glide.with(context).asGif().load(url).submit().get()
        } catch (e: Exception) {
            Logger2.instance.log("load gif failed: %s, %s", url, e)
            null
        }
        gifHolder.loaded = drawable != null
        outcome.value = drawable
    }
}
