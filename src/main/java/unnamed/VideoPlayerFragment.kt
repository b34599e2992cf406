/*
 * Shows a player view inside a playback activity and loads what it plays. A downloaded item goes
 * straight to the activity as an offline source, with Widevine DRM set up when the item is
 * protected, while anything else is requested from the API through the PlayerAdapter presenter.
 * The player view comes lazily from createPlayerUi and is detached from any old parent before
 * onViewCreated adds it to the container. onResume replays the activity's current video only while
 * the player is paused, and showUi and hideUi toggle a loading overlay on that view.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.source.SourceConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import ist.giloo.android.R
import ist.giloo.android.ui.bitmovin.offline.OfflinePlaybackActivity
import ist.giloo.android.ui.setting.SettingActivity
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlaybackActivity
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ist.giloo.android.data.model.response.v2.GetVideoResponse as PlayVideoResponse

class VideoPlayerFragment : BaseBindingFragment<PlayerAdapter?>(),
    FullscreenListener {

    //region viewBinding
    lateinit var binding: LayoutBinding
    //endregion
    private val playerUi = lazy {
        // Built on the first getPlayerUi call and then reused, so every later call returns the
        // same view.
        createPlayerUi()
    }
    var playerMode: PlayerMode? = null
    var selectedContentType: Int? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments playerMode stays null, and onViewCreated then falls back to
        // FULLSCREEN.
        arguments?.apply {
            playerMode = get("mode") as PlayerMode
        }
    }


    override fun onResume() {
        super.onResume()
        val currentActivity = activity as CustomPlaybackActivity<*>
        currentActivity.currentVideo?.let { video ->
            //check player is in pause mode
            if (!getPlayerUi().player.isPaused) {
                return
            }

            when (video.contentType) {
                ContentEntryType.Cloud -> {
                    // Cloud items take the network path, since no downloaded item is passed.
                    playEpisode(video.trailerId, null)
                }

                ContentEntryType.CloudTrailer -> {
                    val contentId = video.trailerId
                    // A trailer plays from storage when a download with the same id exists, and
                    // otherwise playEpisode falls back to the network request.
                    playEpisode(contentId, presenter!!.model.downloads?.find { it.downloadId == contentId })
                }

                ContentEntryType.Offline -> {
                    playOfflineContent(video.videoUrl!!)
                }

                else -> {}
            }
        }
    }

    fun setSecureFlag(
        view: View
    ) {
        activity?.window?.run {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onViewCreated(view: View) {
        setSecureFlag(view)
        // A view can have only one parent, so the old container is cleared first. removeAllViews
        // drops every child there, not just the player view.
        if (getPlayerUi().parent != null) {
            (getPlayerUi().parent as ViewGroup).removeAllViews()
        }
        (binding.container as RelativeLayout).apply {
            val videoPlayer = getPlayerUi()
            videoPlayer.mode = playerMode ?: PlayerMode.FULLSCREEN

            val settingStore = presenter!!.model.episodeStore as SettingStore
            // runBlocking waits on the calling thread until the stored setting helper is loaded,
            // so the view has its settings before it is added.
            val setting = runBlocking { settingStore.loadSettingHelper() }
            videoPlayer.settingHelper = setting

            addView(videoPlayer)
        }
    }

    //region view
    override fun getLayoutId(): Int {
        return R.layout.fragment_player_container
    }

    override fun createPresenter(): Presenter<*> {
        return PlayerAdapter(this).also {
            it.model.observe { state ->
                when (state) {

                    (DataState.Success(PlayVideoResponse::class.java) as? DataState.Successful<PlayVideoResponse>)?.copy(
                        content = null
                    ) -> {

                    }

                    else -> {}

                }
            }
        }
    }


    private fun createPlayerUi(): CustomPlayerUI {
        // The player screen's own UI, into whose player it loads the sources, is the one shown here.
        (activity as? ist.giloo.android.ui.bitmovin.customui.BasicPlayerActivity<*>)?.let { return it.playerUi }
        // Outside that activity type, a new standalone player view is built.
        return CustomPlayerUI(requireContext())
    }
    fun getPlayerUi(): CustomPlayerUI {
        return playerUi.value
    }

    override fun showUi() {
        getPlayerUi().binding.loadingOverlay.visibility = View.VISIBLE
        getPlayerUi().setVisible(false)
    }

    override fun hideUi() {
        getPlayerUi().binding.loadingOverlay.visibility = View.GONE
        // Controls are hidden 600 ms later, posted on the view's own message queue.
        getPlayerUi().postDelayed({
            getPlayerUi().hideControls()
        }, 600L)
    }

    fun launchSettingHelper(settingHelper: SettingHelper) {
        val player = presenter as PlayerAdapter
        val settingStore = player.model.episodeStore as SettingStore
        // GlobalScope is not cancelled with this fragment, so the save keeps running even if the
        // fragment is destroyed meanwhile.
        GlobalScope.launch {
            settingStore.saveSettingHelper(settingHelper)
        }
    }



    fun playEpisode(
        contentId: Int,
        downloadedContent: OfflineItem?,
        selectedContentType: Int? = null
    ) {

        this.selectedContentType = selectedContentType
        // Reveals the parent container in case it was hidden before playback starts.
        if ((view?.parent as ViewGroup).visibility != View.VISIBLE) {
            (view?.parent as ViewGroup).visibility = View.VISIBLE
        }

        if (downloadedContent != null) {
            val playbackActivity = activity as CustomPlaybackActivity<*>
            val drmToken = downloadedContent.kksPlaybackToken
            val sourceUrl = downloadedContent.sourceUrl!!
            playbackActivity.currentSourceUrl = sourceUrl
            playbackActivity.mediaLabel = sourceUrl
            // Only the first entry built for the source URL is used.
            val entry = playbackActivity.createOfflineEntries(sourceUrl, "", null)[0]
            // If isDrm is true but there is no token, the entry's config stays as built. If isDrm
            // is false or null, any DRM config is removed. With a token, the Widevine license
            // request carries it in the x-custom-data header.
            if (downloadedContent.isDrm == true) {
                if (drmToken != null) {
                    val sourceConfig: SourceConfig = entry.config
                    val config: DrmConfig = WidevineConfig("https://drm.platform.blendvision.com/api/v3/drm/license")
                    config.httpHeaders = mutableMapOf("x-custom-data" to "token_type=upfront&token_value=" + drmToken)
                    sourceConfig.drmConfig = config
                }
            } else {
                entry.config.drmConfig = null
            }
            playbackActivity.loadOfflineSource(entry)
            // The activity is handed its current cast state right after the new source is loaded.
            playbackActivity.onCastStateChanged(playbackActivity.castContext.castState)
            return
        }
        // On the network path, the loading UI is shown first. The fetch uses the session token,
        // and its result is delivered on the main thread to ResponseDispatchCallback along with
        // contentId.
        presenter!!.apply {
            (activityRef as FullscreenListener).showUi()
            val model = this.model
            val request = model.api
                .fetch(model.sessionStore.token)
                .observeOn(AndroidSchedulers.mainThread())
            val callback = ResponseDispatchCallback(this, contentId, 4)
            request.subscribe(callback)
            // Adding the callback to disposables ties the subscription's lifetime to the
            // presenter's disposable set.
            disposables.add(callback)
        }
    }

    fun playOfflineContent(contentUrl: String) {
        if ((view?.parent as ViewGroup).visibility != View.VISIBLE) {
            (view?.parent as ViewGroup).visibility = View.VISIBLE
        }
        val playbackActivity: OfflinePlaybackActivity<*> = activity as CustomPlaybackActivity<*>
        val builder = playbackActivity.createOfflineEntries(contentUrl, "", null)[0]
        // Content played this way is always loaded without DRM, unlike downloads handled in
        // playEpisode.
        builder.config.drmConfig = null
        playbackActivity.loadOfflineSource(builder)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 103 is handled. The event is logged only when
        // there is a current video, but the settings screen opens either way.
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            (activity as CustomPlaybackActivity<*>).currentVideo?.let {
                val tracker = AnalyticsTracker.getInstance(AppContextProvider.context)!!
                val params = AnalyticsTracker.paramsForVideo(it)
                tracker.cloudTracker.core.logEvent("content_subscribe", params, null)
            }
            startActivity(Intent(activity, SettingActivity::class.java).apply {
                putExtra("title", getString(R.string.title_payment_sucess))
                putExtra("whichFragment", 123)
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_player_container, container, false)
        // If lin_container is absent, the method throws with that view's resource name instead of
        // returning a view.
        val layout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.lin_container)
        if (layout != null) {
            binding = LayoutBinding(view as FrameLayout, 24, layout)
            O0(true)
            return binding.root as FrameLayout
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lin_container))
    }
}
