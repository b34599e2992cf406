/*
 * Prepares a download helper on its own handler thread and lets a caller block until that
 * preparation ends. prepareDownloader creates the helper on the thread's dispatcher, or reuses the
 * one it already made, and passes this object as the callback. onPrepared and onPrepareError then
 * set volatile flags, which waitForPrepare polls against the playback clock. close cancels the
 * scope, stops the thread and releases the helper.
 */
package com.bitmovin.player.core.offline3

import android.os.HandlerThread
import com.bitmovin.player.core.download.DownloadHelperFactory
import com.bitmovin.player.core.media.MediaManager
import com.bitmovin.player.core.media.PlaybackClock
import com.bitmovin.player.core.media.TimeConverter
import java.io.Closeable
import java.io.IOException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import unnamed.DownloadHelper
import unnamed.DownloadHelperCallback
import unnamed.DownloadStrategy
import unnamed.MediaItem
import unnamed.TrackSelectInfo
import unnamed.TrackSelectionParameters

internal class OffThreadDownloadHelper(
    private val executor: MediaManager,
    private val playbackClock: PlaybackClock
) : DownloadHelperCallback, Closeable {

    /**
     * The thread is created and started only when scope is first used.
     */
    private val thread: HandlerThread by lazy {
        executor.createHandlerThread("OffThreadDownloadHelper").apply { start() }
    }

    private val scope by lazy {
        executor.createDispatcher(thread.looper)
    }

    /**
     * Volatile because the callbacks write these flags on the handler thread while waitForPrepare
     * reads them on the caller's thread.
     */
    @Volatile private var prepared: Boolean = false
    @Volatile private var prepareFailed: Boolean = false
    private var unitsProcessed: DownloadHelper? = null

    val downloader: DownloadHelper?
        get() = unitsProcessed

    // Busy-waits until preparation finished, failed or the timeout elapsed
    fun waitForPrepare(timeout: Double): Boolean {
        val start = playbackClock.currentTime
        while (!this.prepared) {
            // A reported failure ends the wait at once instead of running until the timeout.
            if (this.prepareFailed || playbackClock.currentTime - start >= TimeConverter.toMilliseconds(timeout)) {
                break
            }
            Thread.yield()
        }

        // Returns false after a failure or a timeout.
        return this.prepared
    }

    override fun close() {
        this.prepared = false
        scope.cancel(null)
        thread.takeIf { it.isAlive }?.quit()
        unitsProcessed?.release()
        unitsProcessed = null
    }

    fun prepareDownloader(
        mediaItem: MediaItem,
        trackSelectInfo: TrackSelectInfo?,
        factory: TrackSelectionParameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS,
        strategy: DownloadStrategy = createDefaultStrategy()
    ): DownloadHelper =
        runBlocking(scope) {
            // Once a helper exists, later calls return it and ignore their new arguments.
            unitsProcessed ?: DownloadHelperFactory.create(
                mediaItem,
                trackSelectInfo,
                factory,
                strategy
            ).also {
                unitsProcessed = it
                it.prepare(this@OffThreadDownloadHelper)
            }
        }

    override fun onPrepareError(helper: DownloadHelper, e: IOException) {
        this.prepared = false
        this.prepareFailed = true
    }

    override fun onPrepared(helper: DownloadHelper) {
        this.prepared = true
        this.prepareFailed = false
    }
}
