package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.IOException

/**
 * The images of push messages: each downloaded once (SdkUtils.downloadWithRetry) into the cache
 * folder "minevel_images", named by the SHA-1 of its address, and read back from there.
 */
object MediaCache {
    private fun file(context: Context, url: String): File =
        File(File(context.cacheDir, "minevel_images").apply { mkdirs() }, SdkUtils.digestHex("SHA-1", url.toByteArray()) ?: url.hashCode().toString())

    /** The image at [url], from the cache or downloaded into it; null when it can't be had. */
    @JvmStatic
    fun loadCachedImage(context: Context, url: String?): Bitmap? {
        if (url.isNullOrEmpty()) return null
        val cached = file(context, url)
        if (!cached.exists()) {
            try {
                val bytes = SdkUtils.downloadWithRetry(url) ?: return null
                cached.writeBytes(bytes)
            } catch (e: IOException) {
                Log2.logger.warn(e, "image download failed: %s", url)
                return null
            }
        }
        return BitmapFactory.decodeFile(cached.path)
    }

    /** The image cropped around its centre to [aspectRatio] (height / width). */
    @JvmStatic
    fun loadScaledImage(context: Context, url: String?, aspectRatio: Float): Bitmap? {
        val image = loadCachedImage(context, url) ?: return null
        if (aspectRatio <= 0f) return image
        val height = (image.width * aspectRatio).toInt().coerceIn(1, image.height)
        val width = if (height < image.height) image.width else (image.height / aspectRatio).toInt().coerceIn(1, image.width)
        return Bitmap.createBitmap(image, (image.width - width) / 2, (image.height - height) / 2, width, height)
    }
}
