package unnamed

import android.graphics.Bitmap

/** A bitmap held by the strong memory cache, with its extras and its size in bytes. */
class CachedBitmap(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<*, *>, @JvmField val size: Int)
