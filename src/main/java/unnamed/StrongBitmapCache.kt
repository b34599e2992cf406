package unnamed

import android.graphics.Bitmap

/** The strong level of the image memory cache. */
interface StrongBitmapCache {
    fun putBitmap(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>)

    fun getBitmap(key: CacheKey): CacheValue?

    /** Trims on the system's memory-pressure level (as ComponentCallbacks2 gives it). */
    fun onTrimMemory(level: Int)
}
