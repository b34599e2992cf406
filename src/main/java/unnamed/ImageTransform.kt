package unnamed

import android.graphics.Bitmap

/** A transformation applied to a loaded bitmap; its cache key tells transformed results apart. */
interface ImageTransform {
    val cacheKey: String

    fun transform(input: Bitmap): Bitmap
}
