package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/** The avatar picker's file helpers: a picked image as a local file, and an image made ready to upload. */
object FileUtils {
    /** The largest width or height of an uploaded avatar, in pixels. */
    private const val MAX_SIDE = 1080

    /**
     * The path of a picked image: a file URI's own path, or a copy of a content URI's bytes in the
     * cache folder.
     */
    @JvmStatic
    fun getPathFromUri(context: Context, uri: Uri?): String {
        requireNotNull(uri) { "no image picked" }
        if (uri.scheme == "file") return uri.path ?: ""
        val copy = File(context.cacheDir, "picked_" + System.currentTimeMillis())
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(copy).use { input.copyTo(it) }
        }
        return copy.absolutePath
    }

    /** Scales a JPEG whose larger side exceeds MAX_SIDE down to it, in place; returns the file. */
    @JvmStatic
    fun prepareUploadFile(context: Context, file: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        val side = maxOf(bounds.outWidth, bounds.outHeight)
        if (side <= MAX_SIDE) return file
        val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return file
        val scale = MAX_SIDE.toFloat() / side
        val scaled = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
