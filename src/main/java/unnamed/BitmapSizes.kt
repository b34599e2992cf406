package unnamed

import android.graphics.Bitmap

object BitmapSizes {
    /** The bytes the bitmap's pixels take in memory. */
    @JvmStatic
    fun allocationSize(bitmap: Bitmap): Int = bitmap.allocationByteCount

    /** The bytes the bitmap's pixels take (a recycled bitmap still counts its size). */
    @JvmStatic
    fun byteSizeOf(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
