// Stand-in for the video player SDK's offline content manager (not served by any registry; it
// fetches and decodes nothing). It keeps each content's options and their states in a file under
// the folder that the app gives, runs a requested download on a clock, and reports the options,
// progress, completion and errors to its listener on the main thread.
package com.bitmovin.player.api.offline

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.exception.DrmLicenseKeyExpiredException
import com.bitmovin.player.api.deficiency.exception.NoConnectionException
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.offline.options.AudioOfflineOptionEntry
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.api.offline.options.TextOfflineOptionEntry
import com.bitmovin.player.api.offline.options.VideoOfflineOptionEntry
import com.bitmovin.player.api.source.SourceConfig
import java.io.File
import java.io.IOException
import java.util.Properties

interface OfflineContentManagerListener {
    fun onCompleted(config: SourceConfig, options: OfflineContentOptions)
    fun onError(config: SourceConfig, event: ErrorEvent)
    fun onProgress(config: SourceConfig, progress: Float)
    fun onOptionsAvailable(config: SourceConfig, options: OfflineContentOptions)
    fun onDrmLicenseUpdated(config: SourceConfig)
    fun onSuspended(config: SourceConfig)
    fun onResumed(config: SourceConfig)
}

class OfflineContentManager private constructor(
    val sourceConfig: SourceConfig,
    val contentFolder: File,
    private val listener: OfflineContentManagerListener,
    private val context: Context,
) {
    private val handler = Handler(Looper.getMainLooper())
    private val stateFile = File(contentFolder, "states.properties")
    /**
     * The entries are fixed: two video renditions and one audio rendition, plus one text entry per
     * subtitle track of the config, whatever the content holds, unlike the SDK, which offers the
     * tracks it finds in the content itself.
     */
    private val options: OfflineContentOptions = optionsOf(sourceConfig)
    private var progress = 0f
    private var released = false
    private var suspended = false
    private val step = Runnable { advance() }

    init {
        restore()
    }

    /** Reports the content's options, with the states kept from earlier runs. */
    fun getOptions() = post { listener.onOptionsAvailable(sourceConfig, options) }

    /** Starts downloading the entries whose action is Download, and deletes those whose action is Delete. */
    @Throws(NoConnectionException::class)
    fun process(requested: OfflineContentOptions) {
        val wanted = requested.allEntries.filter { it.action == OfflineOptionEntryAction.Download }
        if (wanted.isNotEmpty() && !isOnline()) throw NoConnectionException()
        for (entry in options.allEntries) {
            val asked = requested.allEntries.firstOrNull { it.id == entry.id }?.action ?: continue
            entry.state = if (asked == OfflineOptionEntryAction.Download) {
                OfflineOptionEntryState.Downloading
            } else OfflineOptionEntryState.NotDownloaded
        }
        requested.allEntries.forEach { it.action = null }
        save()
        if (options.allEntries.any { it.state == OfflineOptionEntryState.Downloading }) {
            progress = 0f
            suspended = false
            handler.removeCallbacks(step)
            handler.postDelayed(step, STEP_MS)
        } else {
            post { listener.onCompleted(sourceConfig, options) }
        }
    }

    fun suspend() {
        if (options.allEntries.none { it.state == OfflineOptionEntryState.Downloading }) return
        suspended = true
        handler.removeCallbacks(step)
        setStates(OfflineOptionEntryState.Downloading, OfflineOptionEntryState.Suspended)
        post { listener.onSuspended(sourceConfig) }
    }

    fun resume() {
        if (!suspended) return
        suspended = false
        setStates(OfflineOptionEntryState.Suspended, OfflineOptionEntryState.Downloading)
        post { listener.onResumed(sourceConfig) }
        handler.postDelayed(step, STEP_MS)
    }

    /** Deletes everything downloaded for this content; every entry is then NotDownloaded. */
    fun deleteAll() {
        handler.removeCallbacks(step)
        contentFolder.deleteRecursively()
        options.allEntries.forEach { it.state = OfflineOptionEntryState.NotDownloaded }
        post { listener.onCompleted(sourceConfig, options) }
    }

    /** The config that plays the downloaded copy, or null when nothing has been downloaded. */
    @Throws(IOException::class, DrmLicenseKeyExpiredException::class)
    fun getOfflineSourceConfig(): SourceConfig? {
        val media = File(contentFolder, MEDIA_FILE)
        if (!media.exists()) return null
        return SourceConfig(media.toURI().toString(), sourceConfig.type).also {
            it.title = sourceConfig.title
            it.description = sourceConfig.description
            it.posterSource = sourceConfig.posterSource
            it.drmConfig = sourceConfig.drmConfig
            sourceConfig.subtitleTracks.forEach(it::addSubtitleTrack)
        }
    }

    @Throws(NoConnectionException::class)
    fun renewOfflineLicense() {
        if (!isOnline()) throw NoConnectionException()
        post { listener.onDrmLicenseUpdated(sourceConfig) }
    }

    fun release() {
        released = true
        handler.removeCallbacksAndMessages(null)
    }

    private fun advance() {
        // Progress grows by a fixed 10 per 250 ms step, so every download reaches 100 after ten
        // steps, about 2.5 s, whatever its size, unlike the SDK, whose progress follows the data
        // actually fetched.
        progress = minOf(100f, progress + PERCENT_PER_STEP)
        listener.onProgress(sourceConfig, progress)
        if (progress < 100f) {
            handler.postDelayed(step, STEP_MS)
            return
        }
        try {
            contentFolder.mkdirs()
            // The download writes only the source URL into a file named media and stores no audio,
            // video or text, unlike the SDK, which keeps the fetched content; so
            // getOfflineSourceConfig points at a file that holds just that URL.
            File(contentFolder, MEDIA_FILE).writeText(sourceConfig.url)
            setStates(OfflineOptionEntryState.Downloading, OfflineOptionEntryState.Downloaded)
            listener.onCompleted(sourceConfig, options)
        } catch (e: IOException) {
            setStates(OfflineOptionEntryState.Downloading, OfflineOptionEntryState.Failed)
            listener.onError(sourceConfig, SourceEvent.Error(2002, e.message))
        }
    }

    private fun setStates(from: OfflineOptionEntryState, to: OfflineOptionEntryState) {
        options.allEntries.filter { it.state == from }.forEach { it.state = to }
        save()
    }

    private fun save() {
        contentFolder.mkdirs()
        val props = Properties()
        options.allEntries.forEach { props.setProperty(it.id, it.state.name) }
        stateFile.outputStream().use { props.store(it, sourceConfig.url) }
    }

    /** Reads the states kept by earlier runs; a download that a run left unfinished stays Suspended. */
    private fun restore() {
        if (!stateFile.exists()) return
        val props = Properties()
        stateFile.inputStream().use { props.load(it) }
        for (entry in options.allEntries) {
            val state = props.getProperty(entry.id)?.let { OfflineOptionEntryState.valueOf(it) } ?: continue
            entry.state = if (state == OfflineOptionEntryState.Downloading) OfflineOptionEntryState.Suspended else state
        }
        suspended = options.allEntries.any { it.state == OfflineOptionEntryState.Suspended }
    }

    @Suppress("DEPRECATION")
    private fun isOnline(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return true
        return cm.activeNetworkInfo?.isConnected ?: false
    }

    private fun post(block: () -> Unit) {
        handler.post { if (!released) block() }
    }

    companion object {
        private const val STEP_MS = 250L
        private const val PERCENT_PER_STEP = 10f
        private const val MEDIA_FILE = "media"

        /** The tracks that a content offers: one rendition per stream type, and its subtitles. */
        private fun optionsOf(config: SourceConfig) = OfflineContentOptions(
            listOf(
                VideoOfflineOptionEntry("video-480p", 1_000_000, "video/mp4", 854, 480),
                VideoOfflineOptionEntry("video-720p", 2_500_000, "video/mp4", 1280, 720),
            ),
            listOf(AudioOfflineOptionEntry("audio", 128_000, "audio/mp4", null)),
            config.subtitleTracks.map { TextOfflineOptionEntry("text-" + it.id, "text/vtt", it.language) },
        )

        /** The manager of one content, kept in its own folder under [location], named by [id]. */
        @JvmStatic
        fun getOfflineContentManager(
            config: SourceConfig,
            location: String,
            id: String,
            listener: OfflineContentManagerListener,
            context: Context,
        ): OfflineContentManager {
            val folder = File(location, id.replace(Regex("[^A-Za-z0-9._-]"), "_"))
            return OfflineContentManager(config, folder, listener, context)
        }
    }
}
