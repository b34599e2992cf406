package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import com.minevel.aiqua.sdk.inapp.ui.GifView
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A loader that loads a gif resource from a URL asynchronously.
 *
 * @param url       the target URL
 * @param type      the type stored on the gif holder
 * @param gifHolder the gif holder instance
 * @param gifView   the gif view instance
 * @param context   the context
 * @param onSuccess called when loading succeeds
 * @param onFailure called when loading fails
 */
class GifLoader(
    private val url: String,
    private val type: Int,
    private val gifHolder: GifHolder,
    private val gifView: GifView,
    private val context: Context,
    private val onSuccess: SuccessCallback,
    private val onFailure: HintRunnable
) {

    /**
     * Launches the gif loading task and handles the result.
     */
    suspend fun load() {
        Logger2.instance.log("load: %s, %d", url, type)
        // Only a weak reference to the view is kept, so the holder does not prevent the view from
        // being freed.
        gifHolder.viewRef = WeakReference(gifView)
        gifHolder.type = type

        val h = OutcomeHolder()

        val cl = GifLoadTask(context, url, h, gifHolder, null, 2)
        // The task runs on the given dispatcher and writes its outcome into the holder; this
        // suspends until it finishes.
        withContext(Dispatchers.IO, cl)

        // Retrieve Drawable result from holder
        val result = h.value as Drawable?
        gifHolder.drawable = result

        // Automatically assign width/height bounds if drawable is present
        val d = gifHolder.drawable
        // Bounds come from the drawable's intrinsic size, so a drawable reporting a negative size
        // keeps that value.
        if (d != null) {
            gifHolder.width = d.intrinsicWidth
            gifHolder.height = d.intrinsicHeight
            d.setBounds(0, 0, gifHolder.width, gifHolder.height)
        }

        // The holder is updated whether or not loading produced a drawable.
        gifHolder.update(context)

        // Success is judged only by a non-null drawable, not by the loaded flag that is logged.
        if (gifHolder.drawable != null) {
            Logger2.instance.log("load url success: %b, %s, %s", gifHolder.loaded, gifHolder.drawable, url)
            gifHolder.onLoaded()
            onSuccess.run()
        } else {
            Logger2.instance.log("load url failed: %s", url)
            onFailure.run()
        }
    }
}
