package unnamed

import androidx.lifecycle.lifecycleScope
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import ist.giloo.android.data.model.bean.Platform
import ist.giloo.android.data.model.request.AddViewedRecordRequest
import ist.giloo.android.data.model.request.IdRequest
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlaybackActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * The presenter of the player fragment: it reaches the data source (as its model), starts a
 * video from the backend on the fragment's player screen, and saves how far the viewer got in a
 * video, kept for the session and sent to the backend as a viewed record.
 */
class PlayerAdapter(fragment: VideoPlayerFragment) : Presenter<VideoPlayerFragment>(fragment) {
    val model: AppDataSource get() = dataSource

    private val fragment: VideoPlayerFragment = fragment

    /** [progress] is the quarter step reached (0 to 100); the time code is where the player stood. */
    fun saveProgress(videoId: Int, progress: Int) {
        val source = dataSource
        source.progressMap[videoId] = VideoProgress(videoId, progress)
        val player = fragment.getPlayerUi().player
        // The screens pause and unload the player before they save, so the time is the one its seek bar last showed.
        val seconds = fragment.getPlayerUi().binding.seekBar.progress / 1000
        CoroutineScope(Dispatchers.IO).launch {
            try {
                source.serverSettings.get(VideoApi::class.java).addViewedRecord(
                    AddViewedRecordRequest(Platform.ANDROID.postValue, player.playbackSpeed, seconds, videoId, seconds,
                        System.currentTimeMillis() / 1000),
                )
            } catch (e: java.io.IOException) {
                // The record is lost with the connection; the session's progress above stays.
            }
        }
    }

    /**
     * Sends a viewed record of a video whose speed the viewer changed: the speed, where the player
     * stands, how far the viewer got and when.
     */
    fun reportPlayback(videoId: Int, viewedSeconds: Int, timeCode: Int, speed: Float?, nowAt: Long) {
        val source = dataSource
        CoroutineScope(Dispatchers.IO).launch {
            try {
                source.serverSettings.get(VideoApi::class.java).addViewedRecord(
                    AddViewedRecordRequest(Platform.ANDROID.postValue, speed, timeCode, videoId, viewedSeconds, nowAt),
                )
            } catch (e: IOException) {
                // The record is lost with the connection.
            }
        }
    }

    /**
     * Plays a video of the backend on the fragment's screen: its stream (DASH before HLS), title,
     * cover and subtitles, from the time code it was given, else from where the viewer last stopped.
     */
    fun startPlayback(videoId: Int) {
        val activity = fragment.activity as? CustomPlaybackActivity<*> ?: return
        val source = dataSource
        activity.lifecycleScope.launch {
            val result = try {
                withContext(Dispatchers.IO) { source.serverSettings.get(VideoApi::class.java).getVideo(IdRequest(videoId)) }
            } catch (e: IOException) {
                null
            }
            val video = result?.data
            val url = video?.dashUrl?.takeIf { it.isNotBlank() } ?: video?.hlsUrl?.takeIf { it.isNotBlank() }
            if (video == null || url == null) {
                fragment.hideUi()
                return@launch
            }
            activity.currentVideo = EpisodeInfo().apply {
                episodeId = video.episodeId ?: 0
                trailerId = video.id
                titleZhTw = video.titleZhTw
                titleEnUs = video.titleEnUs
                coverUrl = video.coverUrl
                videoUrl = url
                webUrl = video.shareLink
                progress = 1
                // When the viewing began (epoch seconds), as a cast session stamps it; a speed change reports from it.
                startTime = System.currentTimeMillis() / 1000
            }
            activity.currentSourceUrl = url
            // A stream loads as is; the offline manager's copy (loadOfflineSource) is for downloads.
            val config = SourceConfig.fromUrl(url).apply {
                title = video.titleZhTw
                posterSource = video.coverUrl
                if (video.isDrm == true) drmConfig = WidevineConfig(null)
            }
            video.subtitles?.forEach { config.addSubtitleTrack(SubtitleTrack(it.subtitleUrl, it.srcLang, language = it.srcLang)) }
            val ui = fragment.getPlayerUi()
            val stream = Source.create(config)
            stream.next(SourceEvent.Loaded::class, PlayerUiEventHandler(ui, 0))
            ui.player.load(stream)
            ui.binding.titleText.text = config.title
            // A note's time code (the player screen's third argument) before the saved progress.
            val startSecond = fragment.selectedContentType?.takeIf { it >= 0 } ?: video.userVideoProgress?.timecode ?: 0
            if (startSecond > 0) {
                fragment.getPlayerUi().player.next(PlayerEvent.Ready::class) {
                    fragment.getPlayerUi().player.seek(startSecond.toDouble())
                }
            }
        }
    }
}
