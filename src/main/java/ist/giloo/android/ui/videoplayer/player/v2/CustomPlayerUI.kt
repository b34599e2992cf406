/*
 * Builds a video player screen as one RelativeLayout: it creates a Bitmovin Player with its
 * PlayerView and SubtitleView, then inflates the control layout into a binding sized for the
 * current mode. Setting mode, or setting castState to 2, calls rebuildLayout. That first tears
 * down the old views, player subscriptions, timer and cast controller through releaseCast, then
 * re-inflates the layout, re-wires every listener and re-subscribes the player events. binding is
 * assigned only by rebuildLayout, so every member that touches it needs a rebuild to have run
 * first. When castState becomes 4, setupCastController moves the seek bar, time texts and
 * transport buttons onto a cast media controller, and applyPlaybackSettings turns the labels in
 * settingHelper into a playback speed and a video quality.
 */
package ist.giloo.android.ui.videoplayer.player.v2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.bitmovin.player.CaptionStyle
import com.bitmovin.player.PlayerView
import com.bitmovin.player.SubtitleView
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.ui.FullscreenHandler
import com.google.android.gms.cast.framework.R

import ist.giloo.android.ui.bitmovin.customui.BasicPlayerActivity
import ist.giloo.android.ui.videoplayer.custom.ColorableMediaRouteButton

import java.util.Timer
import kotlin.reflect.KClass

import unnamed.AutoHideTask
import unnamed.PlaybackOptions
import unnamed.CastAnalytics
import unnamed.CastFeature
import unnamed.CastMediaController
import com.google.android.gms.common.internal.Preconditions as CastPreconditions
import unnamed.CastSeekBarListener
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ControlLayoutParams
import unnamed.CustomPlayerUiBinding
import unnamed.Dimens
import unnamed.ThrowHelpers
import unnamed.MediaRouteButtonTinter
import unnamed.DensityUtil
import unnamed.PlayerControlsContract
import unnamed.PlayerSeekBarListener
import unnamed.PlayerControlsClickListener as PlayerUiClickListener
import unnamed.PlayerUiContract
import unnamed.PlayerUiEventCallback
import unnamed.PlayerUiEventHandler
import unnamed.FullscreenListener as PlayerUiListener
import unnamed.PlayerMode as PlayerUiMode
import unnamed.PlayerUiRunnable
import unnamed.PlayerUiTouchListener
import unnamed.Percentage as ProgressInterval
import unnamed.SeekBarController
import unnamed.SettingHelper
import unnamed.StreamDurationTextController
import unnamed.StreamPositionTextController
import unnamed.ViewLookup
import unnamed.VisibilityRunnable

/**
 * Acts as both PlayerControlsContract and PlayerUiContract for the listener objects it creates
 * with itself as the first argument. The secondary constructor casts its Context to
 * BasicPlayerActivity, so inflating it anywhere else fails with a ClassCastException.
 */
class CustomPlayerUI constructor(
    activity: BasicPlayerActivity<*>,
    config: PlayerConfig
) : RelativeLayout(activity), PlayerControlsContract, PlayerUiContract {

    /**
     * Created once per instance; every rebuildLayout reuses this same player and view instead of
     * making new ones.
     */
    val player: Player = Player.create(activity, config)
    /**
     * rebuildLayout inserts this view at index 0 after the subtitles, so it ends up beneath both
     * the subtitles and the controls.
     */
    val playerView: PlayerView = PlayerView(activity, player).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
    /**
     * Bound to the same player as playerView; its style and padding are reapplied on each rebuild.
     */
    val subtitleView: SubtitleView = SubtitleView(activity).apply {
        setPlayer(player)
    }
    /**
     * These starting icons are replaced by ic_play and ic_pause on every rebuild, and
     * setupCastController unwraps them with !!, so both must resolve to non-null drawables.
     */
    var playDrawable = context.getDrawable(ist.giloo.android.R.drawable.ic_play_arrow_black_24dp)
    var pauseDrawable = context.getDrawable(ist.giloo.android.R.drawable.ic_pause_black_24dp)

    /**
     * updateSettingHelper casts this to CustomPlaybackActivity<*>, so any other non-null listener
     * makes that call throw.
     */
    var listener: PlayerUiListener? = null

    var castState: Int? = null
        set(value) {
            // Acts only on a change; assigning the current value again does nothing.
            if (field != value) {
                field = value
                // 4 builds a fresh cast controller; 2 rebuilds the whole layout, which also
                // releases any cast controller; other values only update the cast button.
                when (value) {
                    4 -> setupCastController()
                    2 -> rebuildLayout()
                }
                // null counts as "not 1", so a null state also shows the cast button unless the
                // expanded button is selected.
                setupCastDeviceFound(value != 1)
            }
        }

    var mode: PlayerUiMode = PlayerUiMode.FULLSCREEN
        set(value) {
            // There is no equality check, so assigning the same mode still rebuilds every view and
            // re-subscribes every player event.
            field = value
            rebuildLayout()
            // The rebuild just released the cast controller and put the local seek listener back,
            // so casting has to be rebound here while state 4 holds.
            if (castState == 4) {
                setupCastController()
            }
            // Reapplies the castState rule to the freshly inflated cast button, which the mode
            // branches always set to VISIBLE.
            setupCastDeviceFound(castState != 1)
        }

    /**
     * A Kotlin property initializer bypasses the custom setter, so the first helper is not applied
     * until a later assignment or an explicit applyPlaybackSettings call.
     */
    var settingHelper = SettingHelper(activity)
        set(value) {
            field = value
            applyPlaybackSettings()
        }

    /**
     * Written only by setupCastDeviceFound; it mirrors the last castState test even when the
     * button is hidden by the expanded state.
     */
    var castDeviceFound: Boolean = false

    /** Whether the skip-intro and next-episode buttons come back when the controls are unlocked. */
    @JvmField
    var skipIntroAvailable: Boolean = false
    @JvmField
    var hasNextEpisode: Boolean = false

    /**
     * These three setters write to binding, so they throw before the first rebuild. INVISIBLE
     * keeps the button's space in the layout. rebuildLayout reads only showShareButton; the back
     * button and title are set by mode alone.
     */
    override var showBackButton: Boolean = true
        set(value) {
            field = value
            binding.backButton.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    override var showShareButton: Boolean = true
        set(value) {
            field = value
            binding.shareButton.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    override var showTitle: Boolean = true
        set(value) {
            field = value
            binding.titleText.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    /**
     * Always returns PERCENTAGE_0; the value that moves during playback is progressPercentage.
     */
    override val progressInterval: ProgressInterval = ProgressInterval.PERCENTAGE_0

    /**
     * Assigned only inside rebuildLayout, and replaced by a new binding on each rebuild.
     */
    lateinit var binding: CustomPlayerUiBinding

    /**
     * A getter with no backing field, so it reads touchListener at call time even though that
     * property is declared further down.
     */
    val onTouchListener: View.OnTouchListener
        get() = touchListener

    /**
     * Hides the cast button when no device is found or the expanded button is selected; otherwise
     * shows it.
     */
    private fun setupCastDeviceFound(found: Boolean) {
        this.castDeviceFound = found
        binding.castButton.visibility = if (!found || binding.expandedButton.isSelected) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The seek, click and touch listeners are created once and handed to every rebuilt layout, so
     * the same instances outlive each rebuild.
     */
    val seekListener = PlayerSeekBarListener(this, 0)

    val clickListener = PlayerUiClickListener(this, 3)
    val touchListener: View.OnTouchListener = PlayerUiTouchListener(0, this)

    /**
     * Wall-clock milliseconds of the last touch or setVisible call.
     */
    var lastInteraction: Long = 0
    /**
     * A java.util.Timer cannot take new tasks once it is cancelled, so rebuildLayout creates a new
     * one after releaseCast has cancelled the old one. It stays null until the first rebuild, and
     * until then handleTouch schedules nothing.
     */
    var timer: Timer? = null

    /**
     * Each entry undoes one player.on registration; releaseCast runs and clears them all.
     */
    private val playerSubscriptions = mutableListOf<() -> Unit>()

    /**
     * Keeps the same action reference in the undo closure so player.off can remove exactly the
     * handler that was added.
     */
    private fun <E : PlayerEvent> onPlayerEvent(eventClass: KClass<E>, action: (E) -> Unit) {
        player.on(eventClass, action)
        playerSubscriptions.add { player.off(eventClass, action) }
    }

    /**
     * At most one auto-hide task is tracked; handleTouch cancels the old one before scheduling a
     * replacement.
     */
    var pendingTask: AutoHideTask? = null
    var pendingFlag: Boolean = false
    var progressCount: Int = 0
    /**
     * Kept so the next setupCastController call or releaseCast can release the controller of the
     * previous session.
     */
    var castController: CastMediaController? = null

    /** The seek bar's last position (ms) and the quarter of the video it reached, kept by its listener. */
    @JvmField
    var lastProgress: Int = 0
    @JvmField
    var progressPercentage: ProgressInterval = ProgressInterval.PERCENTAGE_0

    /** The UI of a player fragment, on its player activity. */
    constructor(context: Context) : this(context as BasicPlayerActivity<*>, PlayerConfig())

    /**
     * Goes through setControlsVisible, so the controls hide on a later pass of the view's message
     * queue rather than during this call.
     */
    fun hideControls() = setControlsVisible(false)

    /** Detaches the cast and player hooks and drops the views; the player itself is destroyed by its activity. */
    fun release() {
        // Runs releaseCast before removeAllViews; binding stays assigned to the now-detached
        // views.
        releaseCast()
        removeAllViews()
    }

    /**
     * Binds forward and rewind to 10 second jumps (10 * 1000 ms) and routes the seek bar, position
     * text, duration text and play/pause button through the cast controller instead of the local
     * player. A controller made for an earlier session is released first, as it follows the cast
     * sessions until it is.
     */
    fun setupCastController() {
        this.castController?.release()
        // Casts the view's context to AppCompatActivity, so the UI must live in such an activity
        // for casting to work.
        val castController = CastMediaController(context as AppCompatActivity)
        castController.attachForward(binding.forwardButton, 10 * 1000L)
        castController.attachRewind(binding.rewindButton, 10 * 1000L)
        val seekBar = binding.seekBar
        CastAnalytics.logFeature(CastFeature.SEEK_CONTROLLER)
        CastPreconditions.checkMainThread("Must be called from the main thread.")
        // Replaces the local seekListener; the next rebuildLayout puts it back.
        seekBar.setOnSeekBarChangeListener(CastSeekBarListener(castController, seekBar))
        castController.bindViewToController(seekBar, SeekBarController(seekBar, castController.progressSource))
        val positionText = binding.positionText
        CastPreconditions.checkMainThread("Must be called from the main thread.")
        val positionController = StreamPositionTextController(
            positionText,
            castController.context.getString(R.string.cast_invalid_stream_position_text)
        )
        // Only the position controller is also added to uiControllers; the seek bar and duration
        // controllers are only bound to their views.
        castController.uiControllers.add(positionController)
        castController.bindViewToController(positionText, positionController)
        val durationText = binding.durationText
        CastPreconditions.checkMainThread("Must be called from the main thread.")
        castController.bindViewToController(
            durationText,
            StreamDurationTextController(
                durationText,
                castController.context.getString(R.string.cast_invalid_stream_duration_text)
            )
        )
        castController.attachPlayPause(
            binding.playPauseButton,
            playDrawable!!,
            pauseDrawable!!,
            pauseDrawable!!,
            null,
            false
        )
        // Stored only after every binding has succeeded, so a failure part way leaves the previous
        // reference in place.
        this.castController = castController
    }

    fun releaseCast() {
        player.source?.off(PlayerUiEventCallback(this, 0))
        player.off(PlayerUiEventCallback(this, 1))
        // Clearing after the run stops a later rebuild from calling player.off again for handlers
        // that are already removed.
        playerSubscriptions.forEach { it() }
        playerSubscriptions.clear()
        // Cancelling the timer also drops any AutoHideTask scheduled on it by handleTouch.
        timer?.cancel()
        castController?.release()
    }

    fun updateSettingHelper(newHelper: SettingHelper) {
        // Pushes the new helper to the player fragment of the hosting activity before applying it
        // locally.
        this.listener?.let {
            (it as CustomPlaybackActivity<*>).getPlayerFragment()?.launchSettingHelper(newHelper)
        }
        settingHelper = newHelper
        applyPlaybackSettings()
    }

    /** Takes the speed and quality picked in the player's lists as its settings and applies them. */
    fun applyOptions(options: PlaybackOptions) {
        // Options that are null leave the current setting unchanged. Speed stores analyticsName as
        // the option's second value, while quality stores key.
        options.rate?.let { settingHelper.speedOption = SettingHelper.Option(it.label, it.analyticsName) }
        options.quality?.let { settingHelper.qualityOption = SettingHelper.Option(it.label, it.key) }
        applyPlaybackSettings()
    }

    /**
     * Speed and quality both come from text labels. An unknown or null speed label gives 1.0f, and
     * an unknown quality label gives no bounds at all.
     */
    fun applyPlaybackSettings() {
        val speedStr = settingHelper.speedOption?.label
        val speed = when (speedStr) {
            "0.5x" -> 0.5f
            "1.25x" -> 1.25f
            "1.5x" -> 1.5f
            "2x" -> 2.0f
            else -> 1.0f
        }
        player.playbackSpeed = speed
        // Quality labels map to bounds as follows: Low is at most 980, Medium is 980 to 1700, and
        // High is at least 1700. In each case -1 means no bound on that side.
        val maxHeight = when (settingHelper.qualityOption?.label) {
            "Low" -> 980
            "Medium" -> 1700
            else -> -1
        }
        val minHeight = when (settingHelper.qualityOption?.label) {
            "Medium" -> 980
            "High" -> 1700
            else -> -1
        }
        // Returns early when the source has no listed qualities, so before a source loads only the
        // speed takes effect.
        if (!player.availableVideoQualities.isNullOrEmpty()) {
            val videoQualities = player.availableVideoQualities
            val currentVideoQuality = player.videoQuality
            // When no quality passes the bounds, the first listed one is the result.
            var bestQuality: VideoQuality? = null
            for (quality in videoQualities) {
                // Example: with widths 640, 1280 and 1920, "Medium" picks 1280, "High" picks 1920
                // and "Low" picks 640. With no label, nothing matches, so the first listed quality
                // is the pick.
                val height = quality.width
                // With both bounds set, a quality is picked only inside the range; with one bound,
                // only that side is checked. Among candidates the widest wins.
                if (maxHeight > 0 && minHeight > 0) {
                    if (minHeight <= height && height <= maxHeight && height > (bestQuality?.width ?: -1)) {
                        bestQuality = quality
                    }
                } else if (minHeight > 0) {
                    if (height >= minHeight && height > (bestQuality?.width ?: -1)) {
                        bestQuality = quality
                    }
                } else if (maxHeight > 0 && maxHeight >= height && height > (bestQuality?.width ?: -1)) {
                    bestQuality = quality
                }
            }
            val newVideoQuality: VideoQuality = bestQuality ?: videoQualities[0]
            // Comparing ids means an unchanged pick makes no setVideoQuality call.
            if (currentVideoQuality?.id != newVideoQuality.id) {
                // Without a quality limit the player is handed the string resource instead of a quality id
                val qualityId = if (maxHeight <= 0 && minHeight <= 0) {
                    context.getString(ist.giloo.android.R.string.player_quality_auto)
                } else {
                    newVideoQuality.id
                }
                player.setVideoQuality(qualityId)
            }
        }
    }

    fun rebuildLayout() {
        // The old views and the old subscriptions, timer and cast controller are all removed
        // before inflating, so repeated rebuilds do not stack listeners or children.
        removeAllViews()
        releaseCast()
        // Inflated without attaching to this layout; the root is added explicitly after the
        // subtitle and player views.
        val view = LayoutInflater.from(context).inflate(ist.giloo.android.R.layout.layout_custom_player_ui, this, false)
        // Id of the first required child view that could not be found
        var missingId = ist.giloo.android.R.id.layout_custom_player_ui_back_button
        // Each lookup sets missingId before it tries, and a null result leaves the labelled block
        // early. Execution then falls through to the throw at the end with the id of the first
        // missing view. The success path returns before reaching it.
        run lookup@{
            val backButton = ViewLookup.findChildViewById(view, ist.giloo.android.R.id.layout_custom_player_ui_back_button) as ImageButton? ?: return@lookup
            missingId = ist.giloo.android.R.id.cast_button
            val castButton = ViewLookup.findChildViewById(view, ist.giloo.android.R.id.cast_button) as ColorableMediaRouteButton?
                ?: return@lookup
            missingId = ist.giloo.android.R.id.controls_container
            val controlsContainer = ViewLookup.findChildViewById(view, ist.giloo.android.R.id.controls_container) as ConstraintLayout?
                ?: return@lookup
            missingId = ist.giloo.android.R.id.inner_view
            val timeSeparator = ViewLookup.findChildViewById(view, ist.giloo.android.R.id.inner_view) as TextView? ?: return@lookup
            missingId = ist.giloo.android.R.id.duration_text
            val durationText = ViewLookup.findChildViewById(view, ist.giloo.android.R.id.duration_text) as TextView? ?: return@lookup
            missingId = ist.giloo.android.R.id.layout_custom_player_ui_frame_layout
            // This view is only checked for presence; it is not kept in the binding.
            ViewLookup.findChildViewById(view, ist.giloo.android.R.id.layout_custom_player_ui_frame_layout) as FrameLayout? ?: return@lookup
            missingId = ist.giloo.android.R.id.compact_button
            val compactButton = ViewLookup.findChildViewById(view, ist.giloo.android.R.id.compact_button) as ImageButton? ?: return@lookup
            missingId = ist.giloo.android.R.id.expanded_button
            val expandedButton = ViewLookup.findChildViewById(view, ist.giloo.android.R.id.expanded_button) as ImageButton? ?: return@lookup
            missingId = ist.giloo.android.R.id.play_pause_button
            val playPauseButton = ViewLookup.findChildViewById(view, ist.giloo.android.R.id.play_pause_button) as ImageButton? ?: return@lookup
            missingId = ist.giloo.android.R.id.forward_button
            val forwardButton = ViewLookup.findChildViewById(view, ist.giloo.android.R.id.forward_button) as ImageButton? ?: return@lookup
            missingId = ist.giloo.android.R.id.rewind_button
            val rewindButton = ViewLookup.findChildViewById(view, ist.giloo.android.R.id.rewind_button) as ImageButton? ?: return@lookup
            missingId = ist.giloo.android.R.id.position_text
            val positionText = ViewLookup.findChildViewById(view, ist.giloo.android.R.id.position_text) as TextView? ?: return@lookup
            missingId = ist.giloo.android.R.id.loading_layout
            val controlsBar = ViewLookup.findChildViewById(view, ist.giloo.android.R.id.loading_layout) as RelativeLayout? ?: return@lookup
            missingId = ist.giloo.android.R.id.seek_bar
            val seekBar = ViewLookup.findChildViewById(view, ist.giloo.android.R.id.seek_bar) as SeekBar? ?: return@lookup
            missingId = ist.giloo.android.R.id.primary_option_button
            val primaryOptionButton = ViewLookup.findChildViewById(view, ist.giloo.android.R.id.primary_option_button) as ImageButton?
                ?: return@lookup
            missingId = ist.giloo.android.R.id.share_button
            val shareButton = ViewLookup.findChildViewById(view, ist.giloo.android.R.id.share_button) as ImageButton? ?: return@lookup
            missingId = ist.giloo.android.R.id.secondary_option_button
            val secondaryOptionButton = ViewLookup.findChildViewById(view, ist.giloo.android.R.id.secondary_option_button) as ImageButton?
                ?: return@lookup
            missingId = ist.giloo.android.R.id.activity_subscribe_intro_title_view
            val titleText = ViewLookup.findChildViewById(view, ist.giloo.android.R.id.activity_subscribe_intro_title_view) as TextView? ?: return@lookup
            // The binding is assigned only after all required views have been found.
            binding = CustomPlayerUiBinding(
                view as ConstraintLayout,
                backButton, castButton, controlsContainer, timeSeparator, durationText,
                compactButton, expandedButton, playPauseButton, forwardButton,
                rewindButton, positionText, controlsBar, seekBar, primaryOptionButton,
                shareButton, secondaryOptionButton, titleText
            )
            binding.run {
                // The branch result becomes this layout's own layoutParams. Ordinal 0 uses fixed
                // scaled sizes and the compact height dimension, while ordinal 1 uses wrap-content
                // controls and fills the parent. Any other ordinal throws.
                this@CustomPlayerUI.layoutParams = when (mode.ordinal) {
                    0 -> {
                        backButton.visibility = View.VISIBLE
                        castButton.layoutParams.width = Dimens.scaleDimension(24)
                        castButton.layoutParams.height = Dimens.scaleDimension(24)
                        castButton.visibility = View.VISIBLE
                        titleText.visibility = View.GONE
                        playPauseButton.layoutParams.width = Dimens.scaleDimension(48)
                        playPauseButton.layoutParams.height = Dimens.scaleDimension(48)
                        forwardButton.apply {
                            // The forward and rewind buttons need ConstraintLayout params so that
                            // their start and end margins can be set.
                            layoutParams = (layoutParams as ControlLayoutParams).apply {
                                width = Dimens.scaleDimension(48)
                                height = Dimens.scaleDimension(48)
                                marginStart = Dimens.scaleDimension(8)
                            }
                        }
                        rewindButton.apply {
                            layoutParams = (layoutParams as ControlLayoutParams).apply {
                                width = Dimens.scaleDimension(48)
                                height = Dimens.scaleDimension(48)
                                marginEnd = Dimens.scaleDimension(8)
                            }
                        }
                        expandedButton.visibility = View.GONE
                        shareButton.layoutParams.width = Dimens.scaleDimension(24)
                        shareButton.layoutParams.height = Dimens.scaleDimension(24)
                        shareButton.visibility = if (showShareButton) View.VISIBLE else View.INVISIBLE
                        compactButton.visibility = View.VISIBLE
                        primaryOptionButton.layoutParams.width = Dimens.scaleDimension(24)
                        primaryOptionButton.layoutParams.height = Dimens.scaleDimension(24)
                        primaryOptionButton.visibility = View.VISIBLE
                        secondaryOptionButton.layoutParams.width = Dimens.scaleDimension(24)
                        secondaryOptionButton.layoutParams.height = Dimens.scaleDimension(24)
                        secondaryOptionButton.visibility = View.VISIBLE
                        positionText.visibility = View.VISIBLE
                        timeSeparator.visibility = View.VISIBLE
                        durationText.visibility = View.VISIBLE
                        seekBar.layoutParams.height = Dimens.scaleDimension(4)
                        seekBar.visibility = View.VISIBLE
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            resources.getDimensionPixelSize(ist.giloo.android.R.dimen.player_controls_compact_height)
                        )
                    }
                    1 -> {
                        backButton.visibility = View.VISIBLE
                        castButton.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        castButton.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        castButton.visibility = View.VISIBLE
                        titleText.visibility = View.VISIBLE
                        playPauseButton.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        playPauseButton.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        forwardButton.apply {
                            layoutParams = (layoutParams as ControlLayoutParams).apply {
                                width = ViewGroup.LayoutParams.WRAP_CONTENT
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                                marginStart = Dimens.scaleDimension(70)
                            }
                        }
                        rewindButton.apply {
                            layoutParams = (layoutParams as ControlLayoutParams).apply {
                                width = ViewGroup.LayoutParams.WRAP_CONTENT
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                                marginEnd = Dimens.scaleDimension(70)
                            }
                        }
                        expandedButton.visibility = View.VISIBLE
                        shareButton.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        shareButton.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        shareButton.visibility = if (showShareButton) View.VISIBLE else View.INVISIBLE
                        compactButton.visibility = View.GONE
                        primaryOptionButton.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        primaryOptionButton.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        primaryOptionButton.visibility = View.VISIBLE
                        secondaryOptionButton.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        secondaryOptionButton.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        secondaryOptionButton.visibility = View.VISIBLE
                        positionText.visibility = View.VISIBLE
                        timeSeparator.visibility = View.VISIBLE
                        durationText.visibility = View.VISIBLE
                        seekBar.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        seekBar.visibility = View.VISIBLE
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Replaced before any later setupCastController call, so the cast play/pause
                // button uses these icons.
                playDrawable = context.getDrawable(ist.giloo.android.R.drawable.ic_play)
                pauseDrawable = context.getDrawable(ist.giloo.android.R.drawable.ic_pause)
                MediaRouteButtonTinter.setUp(context, castButton)
                // Restores the local seek listener that setupCastController may have replaced in
                // the previous layout.
                seekBar.setOnSeekBarChangeListener(seekListener)
                seekBar.setOnTouchListener(touchListener)
                playPauseButton.setOnClickListener(clickListener)
                playPauseButton.setOnTouchListener(touchListener)
                seekBar.setOnTouchListener(touchListener)
                forwardButton.setOnTouchListener(touchListener)
                rewindButton.setOnTouchListener(touchListener)
                expandedButton.setOnTouchListener(touchListener)
                // Each button gets its own click listener built with a distinct integer, while the
                // play/pause button shares clickListener.
                backButton.setOnClickListener(PlayerUiClickListener(this@CustomPlayerUI, 4))
                castButton.setOnClickListener(PlayerUiClickListener(this@CustomPlayerUI, 5))
                forwardButton.setOnClickListener(PlayerUiClickListener(this@CustomPlayerUI, 6))
                rewindButton.setOnClickListener(PlayerUiClickListener(this@CustomPlayerUI, 7))
                expandedButton.setOnClickListener(PlayerUiClickListener(this@CustomPlayerUI, 8))
                shareButton.setOnClickListener(PlayerUiClickListener(this@CustomPlayerUI, 9))
                compactButton.setOnClickListener(PlayerUiClickListener(this@CustomPlayerUI, 0))
                primaryOptionButton.setOnClickListener(PlayerUiClickListener(this@CustomPlayerUI, 1))
                secondaryOptionButton.setOnClickListener(PlayerUiClickListener(this@CustomPlayerUI, 2))
                setOnTouchListener(touchListener)
                subtitleView.apply {
                    // Embedded caption styles and font sizes are ignored, so every subtitle uses
                    // the fixed style below with a fractional size of 0.08 and 16 dp of bottom
                    // padding.
                    setApplyEmbeddedStyles(false)
                    setApplyEmbeddedFontSizes(false)
                    setFractionalTextSize(0.08f)
                    setStyle(
                        CaptionStyle(
                            Color.WHITE,
                            context.getColor(ist.giloo.android.R.color.player_seek_progress),
                            Color.TRANSPARENT,
                            0,
                            0,
                            null
                        )
                    )
                    setPadding(0, 0, 0, DensityUtil.dpToPx(16.0f))
                }.also {
                    // The player view is then inserted at index 0 and the controls are appended,
                    // giving the stacking order player view, subtitles, controls.
                    addView(it, 0)
                }
                // Keeps the PlayerView's fullscreen state in step with mode, entering or leaving
                // fullscreen only when it differs.
                if (this@CustomPlayerUI.mode == PlayerUiMode.FULLSCREEN) {
                    if (!playerView.isFullscreen) {
                        playerView.enterFullscreen()
                    }
                } else if (playerView.isFullscreen) {
                    playerView.exitFullscreen()
                }
                addView(playerView, 0)
                addView(binding.rootView)
                // Replaces the timer that releaseCast just cancelled.
                timer = Timer()
                // Registered through onPlayerEvent so the next releaseCast unsubscribes each
                // handler.
                val onTimeChanged = PlayerUiEventHandler(this@CustomPlayerUI, 1)
                onPlayerEvent(PlayerEvent.TimeChanged::class, onTimeChanged)
                onPlayerEvent(PlayerEvent.StallEnded::class, PlayerUiEventHandler(this@CustomPlayerUI, 2))
                onPlayerEvent(PlayerEvent.Seeked::class, PlayerUiEventHandler(this@CustomPlayerUI, 3))
                onPlayerEvent(PlayerEvent.Ready::class, PlayerUiEventHandler(this@CustomPlayerUI, 4))
                onPlayerEvent(PlayerEvent.Play::class, PlayerUiEventHandler(this@CustomPlayerUI, 5))
                onPlayerEvent(PlayerEvent.Paused::class, PlayerUiEventHandler(this@CustomPlayerUI, 6))
                onPlayerEvent(PlayerEvent.PlaybackFinished::class, PlayerUiEventHandler(this@CustomPlayerUI, 7))
                onPlayerEvent(PlayerEvent.Inactive::class, PlayerUiEventHandler(this@CustomPlayerUI, 8))
                // Posting to the seek bar runs the update on the main thread after this rebuild
                // returns.
                scheduleLayoutUpdate()
            }
            return
        }
        // Reached only when a lookup failed; the message names the resource of the missing view.
        ThrowHelpers.throwNullParameter("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    fun scheduleLayoutUpdate() {
        // A fresh runnable is posted on every call, so repeated calls queue repeated updates.
        this.binding.seekBar.post(PlayerUiRunnable(this, 1))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)
    }

    /**
     * Posting defers the change to the view's message queue, so it can be called from threads
     * other than the main one.
     */
    fun setControlsVisible(visible: Boolean) {
        post(VisibilityRunnable(visible, this, 4))
    }

    fun setFullscreenHandler(fullscreenHandler: FullscreenHandler) {
        playerView.setFullscreenHandler(fullscreenHandler)
    }

    companion object {
        // Restarts the auto-hide task on release and shows the controls on press
        @JvmStatic
        fun handleTouch(ui: CustomPlayerUI, v: View, event: MotionEvent): Boolean {
            // Every touch on any wired view counts as an interaction, whatever its action.
            ui.lastInteraction = System.currentTimeMillis()
            when {
                // On release, any previous auto-hide task is cancelled and a new one runs right
                // away and then every 100 ms.
                event.action == MotionEvent.ACTION_UP -> {
                    ui.pendingTask?.cancel()
                    ui.pendingTask = null
                    val task = AutoHideTask(0, ui)
                    ui.pendingTask = task
                    ui.timer?.scheduleAtFixedRate(task, 0L, 100L)
                }
                event.action == MotionEvent.ACTION_DOWN -> {
                    // On press, a seek bar, image button or cast button always shows the controls.
                    // A press anywhere else shows them if they are hidden and hides them if they
                    // are visible.
                    ui.setControlsVisible(v is SeekBar || v is ImageButton || v is ColorableMediaRouteButton || ui.binding.controlsContainer.visibility != View.VISIBLE)
                }
            }
            // The result always comes from this layout's own onTouchEvent, whichever view was
            // touched.
            return ui.superOnTouchEvent(event)
        }

        @JvmStatic
        fun formatTime(millis: Int): String {
            // Example: 3,723,000 ms gives "01:02:03" and 65,000 ms gives "01:05". Hours wrap at
            // 24, so 90,000,000 ms (25 hours) gives "01:00:00". The format uses the default
            // locale.
            val seconds = (millis / 1000) % 60
            val minutes = (millis / (1000 * 60)) % 60
            val hours = (millis / (1000 * 60 * 60)) % 24
            return if (hours > 0) {
                "%02d:%02d:%02d".format(hours, minutes, seconds)
            } else {
                "%02d:%02d".format(minutes, seconds)
            }
        }
    }

    /**
     * Lets the companion's handleTouch reach RelativeLayout's onTouchEvent, since super cannot be
     * called from a companion object.
     */
    private fun superOnTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)
    }

    override fun setVisible(visible: Boolean) {
        // Records the interaction time before posting the visibility change, in the same way a
        // touch does.
        lastInteraction = System.currentTimeMillis()
        setControlsVisible(visible)
    }
}
