package unnamed

import android.graphics.Bitmap

/** What a memory cache gives back for a key: the bitmap and the extras stored with it. */
class CacheValue(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<*, *>)
