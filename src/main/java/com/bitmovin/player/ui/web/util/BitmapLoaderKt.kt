/*
 * Loads a bitmap on the IO dispatcher, from a network URL or otherwise from the app's assets. It
 * returns null for an empty path, for any exception while loading, or when the stream can't be
 * decoded.
 */
package com.bitmovin.player.ui.web.util

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.URLUtil
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal suspend fun loadBitmap(assets: AssetManager, path: String): Bitmap? {
    return withContext(Dispatchers.IO) {
        // Throws if the calling coroutine was already cancelled, before any stream is opened.
        ensureActive()
        if (path.isEmpty()) return@withContext null
        var stream: InputStream? = null
        try {
            when {
                URLUtil.isNetworkUrl(path) -> {
                    stream = URL(path).openConnection().inputStream
                    BitmapFactory.decodeStream(stream)
                }
                else -> {
                    stream = assets.open(path)
                    BitmapFactory.decodeStream(stream)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            // Closes whichever stream was opened, whether decoding succeeded or threw.
            stream?.close()
        }
    }
}
