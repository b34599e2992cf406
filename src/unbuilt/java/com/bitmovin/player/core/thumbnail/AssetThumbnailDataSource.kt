/*
 * Loads the raw bytes of a thumbnail resource on the IO dispatcher. It picks how to open the
 * stream from the form of the URI: a network URL, an Android asset URL, or a URI that kd8.U
 * accepts, which is opened as a file. Every failure becomes a ThumbnailLoadResult.Failure carrying
 * a ThumbnailLoadingFailed warning rather than a thrown exception.
 */
package com.bitmovin.player.core.thumbnail

import android.content.res.AssetManager
import android.net.Uri
import android.webkit.URLUtil
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.media.UriUtils
import kotlinx.coroutines.withContext
import unnamed.kd8
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.CancellationException

internal class AssetThumbnailDataSource(
    private val assetManager: AssetManager,
    private val scopeProvider: ScopeProvider,
) : ThumbnailLoader {
    /**
     * The whole body runs on the IO dispatcher, so blocking opens and reads stay off the caller's
     * thread.
     */
    override suspend fun load(uri: String): ThumbnailLoadResult = withContext(scopeProvider.dispatchers.io) {
        // An empty URI fails at once with the same warning as an I/O error, and no scheme is
        // tried.
        if (uri.isEmpty()) {
            return@withContext ThumbnailLoadResult.Failure(
                SourceEvent.Warning(
                    code = SourceWarningCode.ThumbnailLoadingFailed,
                    message = "Could not load thumbnail track",
                ),
            )
        }
        try {
            val inputStream = when {
                URLUtil.isNetworkUrl(uri) -> runInContext {
                    val connection = UriUtils.toUrl(uri).openConnection()
                    // The timeout is in milliseconds, so only the connect step is limited, to 10
                    // seconds.
                    connection.connectTimeout = 10000
                    connection.getInputStream()
                }
                URLUtil.isAssetUrl(uri) -> runInContext {
                    // AssetManager expects a path relative to the asset folder
                    assetManager.open(uri.removePrefix("file:///android_asset/"))
                }
                // This is tested after the network and asset checks, so a URI matching either of
                // those never reaches FileInputStream.
                kd8.U(Uri.parse(uri)) -> runInContext {
                    FileInputStream(uri)
                }
                else -> {
                    // This is an IOException so that the catch below turns an unrecognised scheme
                    // into a Failure.
                    throw IOException("Unable to categorize uri scheme")
                }
            }
            // use closes the stream even if reading throws.
            ThumbnailLoadResult.Success(inputStream.use { it.readStreamFully() })
        } catch (e: IOException) {
            ThumbnailLoadResult.Failure(
                SourceEvent.Warning(
                    code = SourceWarningCode.ThumbnailLoadingFailed,
                    message = "Could not load thumbnail track",
                ),
            )
        } catch (e: CancellationException) {
            // Cancellation is swallowed here and returned as a Failure with its own message.
            ThumbnailLoadResult.Failure(
                SourceEvent.Warning(
                    code = SourceWarningCode.ThumbnailLoadingFailed,
                    message = "Thumbnails download has been cancelled",
                ),
            )
        }
    }
}
