/*
 * Base class for fullscreen playback screens built on the Bitmovin player. onCreate builds a
 * CustomPlayerUI with Bitmovin's own UI turned off and autoplay on, installs it as playerUi with a
 * FullScreenController, and makes this activity its listener. A back press goes to the player
 * fragment first, which may consume it by leaving fullscreen or hiding the embedded player. When
 * the player is stopped, playtime is logged and progress saved. Cast state is copied into the
 * player UI on start and on each change. Analytics for share, Chromecast clicks and back presses
 * use currentVideo, but only when its episode ID is nonzero and its progress is 1.
 */
package ist.giloo.android.ui.videoplayer.player.v2

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.ui.StyleConfig
import com.bitmovin.player.casting.BitmovinCastManager

import ist.giloo.android.ui.bitmovin.fullscreen.BasicFullScreenActivity

import unnamed.AppContextProvider
import unnamed.VideoPlayerFragment
import unnamed.FullscreenListener
import unnamed.PlayerMode
import unnamed.BasePresenter
import unnamed.AnalyticsTracker
import unnamed.AppDataSource
import unnamed.PlayerAdapter
import unnamed.FullScreenController
import unnamed.EpisodeInfo
import unnamed.PlaybackProgress

abstract class CustomPlaybackActivity<T : BasePresenter> : BasicFullScreenActivity<T>(), FullscreenListener {
    @JvmField
    var playerFragment: VideoPlayerFragment = VideoPlayerFragment().apply {
        setArguments(Bundle().apply { putSerializable("mode", PlayerMode.FULLSCREEN) })
    }
    val brandName = "Vidora"
    var mediaLabel = "Video"
    /** Downloads are kept where OfflineDownloadManager puts them: its "Giloo" folder, one folder per source URL. */
    override val storageDirName: String get() = "Giloo"
    var currentVideo: EpisodeInfo? = null
    /** The address of the stream that the player fragment last loaded. */
    var currentSourceUrl: String? = null

    /**
     * Back handling and reload both go through this method, not the field, so an override changes
     * which fragment they act on.
     */
    open fun getPlayerFragment(): VideoPlayerFragment? = playerFragment

    abstract fun onFullscreenChanged(isFullscreen: Boolean)

    fun getScreenName(): String = brandName

    override fun onBackPressed() {
        val fragment = getPlayerFragment()

        if (fragment != null) {
            // true when the player consumed the back press
            val handled = when {
                // While the settings button is selected, back is consumed and nothing else
                // happens.
                fragment.getPlayerUi().binding.settingsButton.isSelected -> true
                // A fragment created in a non-fullscreen mode but shown fullscreen drops back to
                // embedded mode. Back is consumed.
                fragment.playerMode != PlayerMode.FULLSCREEN && fragment.getPlayerUi().mode == PlayerMode.FULLSCREEN -> {
                    val video = (fragment.getActivity()!! as CustomPlaybackActivity<*>).currentVideo
                    if (video != null && video.episodeId != 0 && video.progress == 1) {
                        AnalyticsTracker.getInstance(AppContextProvider.getAppContext())
                            .logPlayerFullScreenSwitched(video.titleZhTw, video.episodeId, false)
                    }
                    fragment.getPlayerUi().mode = PlayerMode.EMBED
                    true
                }
                // An embedded player whose container is visible gets its container hidden. Back is
                // consumed, so the activity stays open.
                fragment.playerMode == PlayerMode.EMBED && fragment.getPlayerUi().mode == PlayerMode.EMBED &&
                    (fragment.view?.parent!! as ViewGroup).getVisibility() == View.VISIBLE -> {
                    (fragment.view?.parent!! as ViewGroup).setVisibility(View.GONE)

                    // Unless the UI's cast state is 4, the local player is paused and unloaded.
                    if (fragment.getPlayerUi().castState != 4) {
                        fragment.getPlayerUi().player.pause()
                        fragment.getPlayerUi().player.unload()
                    }

                    val video = (fragment.getActivity()!! as CustomPlaybackActivity<*>).currentVideo
                    if (video != null && video.episodeId != 0 && video.progress == 1) {
                        AnalyticsTracker.getInstance(AppContextProvider.getAppContext())
                            .logPlayerPlaytimePercentage(video, PlaybackProgress.values()[fragment.getPlayerUi().progressInterval.ordinal])
                        AnalyticsTracker.getInstance(AppContextProvider.getAppContext())
                            .logPlayerPlaytime(video, PlaybackProgress.values()[fragment.getPlayerUi().progressInterval.ordinal])
                        (fragment.presenter as PlayerAdapter)
                            .saveProgress(video.episodeId, fragment.getPlayerUi().progressInterval.value)
                    }
                    true
                }
                // In a fullscreen fragment the player is stopped and logged, then false is
                // returned, so super.onBackPressed also runs.
                fragment.playerMode == PlayerMode.FULLSCREEN -> {
                    if (fragment.getPlayerUi().castState != 4) {
                        fragment.getPlayerUi().player.pause()
                        fragment.getPlayerUi().player.unload()
                    }

                    val video = (fragment.getActivity()!! as CustomPlaybackActivity<*>).currentVideo
                    if (video != null && video.episodeId != 0 && video.progress == 1) {
                        AnalyticsTracker.getInstance(AppContextProvider.getAppContext())
                            .logPlayerPlaytimePercentage(video, PlaybackProgress.values()[fragment.getPlayerUi().progressInterval.ordinal])
                        AnalyticsTracker.getInstance(AppContextProvider.getAppContext())
                            .logPlayerPlaytime(video, PlaybackProgress.values()[fragment.getPlayerUi().progressInterval.ordinal])
                        (fragment.presenter as PlayerAdapter)
                            .saveProgress(video.trailerId, fragment.getPlayerUi().progressInterval.value)
                    }
                    false
                }
                else -> false
            }

            if (!handled) {
                super.onBackPressed()
            }
        }
    }

    override fun onReload() {
        // Reload refreshes the presenter's data source. The two casts throw ClassCastException if
        // the presenter or data source has a different type.
        getPlayerFragment()?.let { ((it.presenter as PlayerAdapter).dataSource as AppDataSource).refresh() }
    }

    override fun onShare() {
        // With no currentVideo nothing happens. Analytics are gated by episode ID and progress,
        // while the chooser depends only on webUrl not being null.
        currentVideo?.let { video ->
            if (video.episodeId != 0 && video.progress == 1) {
                val tracker = AnalyticsTracker.getInstance(applicationContext)
                val bundle = Bundle()
                bundle.putString("video_title", video.titleZhTw)
                bundle.putInt("video_id", video.episodeId)
                tracker.firebaseAnalytics.logEvent("player_shared", bundle)
            }

            video.webUrl?.let { url ->
                val shareIntent = Intent("android.intent.action.SEND").apply {
                    type = "text/plain"
                    // A null title becomes an empty subject.
                    putExtra(Intent.EXTRA_SUBJECT, video.titleZhTw ?: "")
                    putExtra(Intent.EXTRA_TEXT, url)
                }
                startActivity(Intent.createChooser(shareIntent, "Share text to..."))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Points the cast manager at this activity as its context.
        BitmovinCastManager.getInstance().updateContext(this)

        val styleConfig = StyleConfig().apply {
            // Bitmovin's built-in UI is turned off, so only CustomPlayerUI draws the controls.
            isUiEnabled = false
        }

        val playbackConfig = PlaybackConfig()
        playbackConfig.isAutoplayEnabled = true

        val playerConfig = PlayerConfig().apply {
            this.styleConfig = styleConfig
            this.playbackConfig = playbackConfig
        }

        val playerUi = CustomPlayerUI(this, playerConfig).apply {
            mode = PlayerMode.FULLSCREEN
            listener = this@CustomPlaybackActivity
        }

        // The player UI built here replaces the one of the base class, so the fullscreen handler
        // below and the screen's controls act on it.
        this.playerUi = playerUi
        val fullScreenController = FullScreenController(this, playerUi)
        playerUi.setFullscreenHandler(fullScreenController)
    }

    override fun onStart() {
        super.onStart()
        // Reads the cast state again on each start. onCastStateChanged keeps it current after
        // that.
        playerUi.castState = castContext.castState
    }

    fun trackChromecastClick() {
        currentVideo?.let { video ->
            if (video.episodeId != 0 && video.progress == 1) {
                val tracker = AnalyticsTracker.getInstance(applicationContext)
                val bundle = Bundle()
                bundle.putString("video_title", video.titleZhTw)
                bundle.putInt("video_id", video.episodeId)
                tracker.firebaseAnalytics.logEvent("player_chromecast_clicked", bundle)
            }
        }
    }

    override fun onCastStateChanged(state: Int) {
        playerUi.castState = state
    }
}
