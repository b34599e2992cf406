// Stand-in for the video player SDK's player (not served by any registry; a renderer is not rebuilt).
// It keeps its config, source and state, reads the time from a clock while playing, and tells its
// listeners the events in the order a player would; it decodes and draws nothing.
package com.bitmovin.player.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.bitmovin.player.api.event.ListenerTable
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import java.io.File
import java.net.URI

class Player private constructor(val context: Context, val config: PlayerConfig) : ListenerTable<PlayerEvent>() {
    private val handler = Handler(Looper.getMainLooper())
    private val tick = Runnable { onTick() }

    var source: Source? = null
        private set
    var isPlaying: Boolean = false
        private set
    val isPaused: Boolean get() = source?.isLoaded == true && !isPlaying
    var isMuted: Boolean = config.playbackConfig.isMuted
        private set
    var isDestroyed: Boolean = false
        private set
    var playbackSpeed: Float = 1f
    var volume: Int = 100

    /** Seconds of the loaded content; the stand-in decodes nothing, so a run sets it (player.duration). */
    val duration: Double get() = if (source?.isLoaded == true) contentDuration() else 0.0

    private var position = 0.0
    private var clockStart = 0L
    private var positionAtStart = 0.0

    val currentTime: Double
        get() = if (isPlaying) {
            minOf(duration, positionAtStart + (SystemClock.elapsedRealtime() - clockStart) / 1000.0 * playbackSpeed)
        } else position

    val availableVideoQualities: List<VideoQuality>
        get() = if (source?.isLoaded == true) QUALITIES else emptyList()
    var videoQuality: VideoQuality? = null
        private set
    /** The quality that is playing (the selected one). */
    val playbackVideoData: VideoQuality?
        get() = videoQuality

    val availableSubtitles: List<SubtitleTrack>
        get() = listOf(OFF) + (source?.config?.subtitleTracks ?: emptyList())
    var subtitle: SubtitleTrack? = null
        private set

    fun load(sourceConfig: SourceConfig) = load(Source.create(sourceConfig))

    /** Loads a source: Load, then Loaded and Ready, or an error for a source that can't be read. */
    fun load(newSource: Source) {
        unload()
        source = newSource
        post { newSource.emit(SourceEvent.Load(newSource)) }
        val problem = unreadable(newSource.config.url)
        if (problem != null) {
            post {
                newSource.emit(SourceEvent.Error(2100, problem))
                emit(PlayerEvent.Error(2100, problem))
            }
            return
        }
        post {
            newSource.isLoaded = true
            newSource.isActive = true
            position = 0.0
            videoQuality = QUALITIES.last()
            subtitle = newSource.config.subtitleTracks.firstOrNull { it.isDefault } ?: OFF
            val loaded = SourceEvent.Loaded(newSource)
            newSource.emit(loaded)
            emit(PlayerEvent.Ready())
            if (config.playbackConfig.isAutoplayEnabled) play()
        }
    }

    fun unload() {
        val old = source ?: return
        stopClock()
        source = null
        position = 0.0
        videoQuality = null
        if (old.isLoaded) {
            old.isLoaded = false
            old.isActive = false
            post { old.emit(SourceEvent.Unloaded(old)) }
        }
    }

    fun play() {
        if (isPlaying || source?.isLoaded != true) return
        if (position >= duration) position = 0.0
        isPlaying = true
        positionAtStart = position
        clockStart = SystemClock.elapsedRealtime()
        val at = position
        post { emit(PlayerEvent.Play(at)); emit(PlayerEvent.Playing(at)) }
        handler.postDelayed(tick, TICK_MS)
    }

    fun pause() {
        if (!isPlaying) return
        stopClock()
        val at = position
        post { emit(PlayerEvent.Paused(at)) }
    }

    fun seek(time: Double) {
        if (source?.isLoaded != true) return
        val from = currentTime
        val to = time.coerceIn(0.0, duration)
        position = to
        positionAtStart = to
        clockStart = SystemClock.elapsedRealtime()
        post { emit(PlayerEvent.Seek(from, to)); emit(PlayerEvent.Seeked()) }
    }

    /** The stand-in plays on-demand sources only. */
    val isLive: Boolean get() = false

    /** Shifts a live stream by [offset] seconds back from its live edge; on demand, seeks from the end. */
    fun timeShift(offset: Double) = seek(duration + offset)

    fun mute() { isMuted = true }
    fun unmute() { isMuted = false }

    /** Picks a quality by id; an id that names none (such as "auto") picks the best one. */
    fun setVideoQuality(qualityId: String) {
        val old = videoQuality
        val picked = QUALITIES.firstOrNull { it.id == qualityId } ?: QUALITIES.last()
        videoQuality = picked
        if (old !== picked) post { emit(PlayerEvent.VideoPlaybackQualityChanged(old, picked)) }
    }

    fun setSubtitle(trackId: String?) {
        subtitle = availableSubtitles.firstOrNull { it.id == trackId } ?: OFF
    }

    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}

    fun onDestroy() = destroy()

    fun destroy() {
        if (isDestroyed) return
        unload()
        isDestroyed = true
        handler.removeCallbacksAndMessages(null)
        emit(PlayerEvent.Destroy())
    }

    private fun onTick() {
        if (!isPlaying) return
        val now = currentTime
        emit(PlayerEvent.TimeChanged(now))
        if (now >= duration) {
            stopClock()
            position = duration
            emit(PlayerEvent.PlaybackFinished())
        } else {
            handler.postDelayed(tick, TICK_MS)
        }
    }

    private fun stopClock() {
        if (isPlaying) position = currentTime
        isPlaying = false
        handler.removeCallbacks(tick)
    }

    private fun post(block: () -> Unit) {
        handler.post { if (!isDestroyed) block() }
    }

    /** Why a source can't be read: no address, or a local file that isn't there; null when it can. */
    private fun unreadable(url: String): String? {
        if (url.isBlank()) return "The source has no URL"
        val uri = try { URI(url.trim()) } catch (e: Exception) { return "Malformed source URL: $url" }
        return when (uri.scheme?.lowercase()) {
            "http", "https" -> null
            "file" -> if (File(uri.path).exists()) null else "File not found: ${uri.path}"
            null -> if (File(url).exists()) null else "File not found: $url"
            else -> "Unsupported source URL: $url"
        }
    }

    companion object {
        private const val TICK_MS = 250L

        /** System property that sets the seconds of every loaded source (default 600). */
        const val DURATION_PROPERTY = "player.standin.duration"

        private val OFF = SubtitleTrack(null, "off", "off", false, null)

        private val QUALITIES = listOf(
            VideoQuality("480p", "480p", 1_000_000, "avc1", 25f, 854, 480),
            VideoQuality("720p", "720p", 2_500_000, "avc1", 25f, 1280, 720),
            VideoQuality("1080p", "1080p", 5_000_000, "avc1", 25f, 1920, 1080),
        )

        private fun contentDuration(): Double = System.getProperty(DURATION_PROPERTY)?.toDoubleOrNull() ?: 600.0

        @JvmStatic
        @JvmOverloads
        fun create(context: Context, config: PlayerConfig = PlayerConfig()): Player = Player(context, config)
    }
}
