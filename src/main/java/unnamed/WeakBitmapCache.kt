package unnamed

import android.graphics.Bitmap
import java.lang.ref.WeakReference

/**
 * The memory cache's second level: bitmaps that no longer fit the strong cache, held weakly until
 * the collector takes them.
 */
class WeakBitmapCache {
    private class Entry(bitmap: Bitmap, val extras: Map<*, *>, val size: Int) {
        val bitmap = WeakReference(bitmap)
    }

    private val entries = HashMap<Any?, Entry>()

    @Synchronized
    fun put(key: Any?, bitmap: Bitmap, extras: Map<*, *>, size: Int) {
        entries[key] = Entry(bitmap, extras, size)
    }

}
