package unnamed

import android.graphics.Bitmap
import java.lang.ref.WeakReference

/** An entry of the weak memory cache: the bitmap held weakly, with its extras. */
class WeakCacheEntry(bitmap: Bitmap, @JvmField val extras: Map<String, Any?>) {
    @JvmField val bitmapRef: WeakReference<Bitmap> = WeakReference(bitmap)
}
