package unnamed

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.mediarouter.app.MediaRouteButton
import ist.giloo.android.R
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlaybackActivity
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI

/**
 * The clicks of the player's controls, one kind per button: 0 the compact button (goes
 * fullscreen), 1 the settings option button, 2 the subtitle option button (the subtitle list,
 * in the UI's settings frame, as the older PlayerControlsClickListener opens it), 3 play/pause, 4 back, 5 cast, 6 forward and 7 rewind
 * by ten seconds, 8 the expanded button (back to the page), 9 share.
 */
class PlayerUiClickListener(private val ui: CustomPlayerUI, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val player = ui.player
        when (kind) {
            0 -> ui.mode = PlayerMode.FULLSCREEN
            1 -> ui.listener?.onExtraControlClicked()
            2 -> (ui.context as AppCompatActivity).supportFragmentManager.beginTransaction()
                .add(R.id.layout_custom_player_ui_frame_layout, SubtitleTrackListFragment(player.subtitle, player.availableSubtitles.toList(), ui))
                .commit()
            3 -> if (player.isPlaying) player.pause() else player.play()
            4 -> (ui.context as Activity).onBackPressed()
            5 -> {
                (ui.listener as? CustomPlaybackActivity<*>)?.trackChromecastClick()
                (v as? MediaRouteButton)?.showDialog()
            }
            6 -> player.seek(player.currentTime + SKIP_SECONDS)
            7 -> player.seek(player.currentTime - SKIP_SECONDS)
            8 -> ui.mode = PlayerMode.EMBED
            9 -> ui.listener?.onShare()
        }
    }

    private companion object {
        const val SKIP_SECONDS = 10.0
    }
}
