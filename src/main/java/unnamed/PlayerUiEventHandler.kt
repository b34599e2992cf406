package unnamed

import android.view.View
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI

/**
 * The player's events as its controls show them, one kind per event: 0 a source loaded (its
 * title), 1 the time changed, 2 a stall ended, 3 a seek ended, 4 ready (range and playback
 * settings), 5 play, 6 paused, 7 playback finished, 8 the player went inactive.
 */
class PlayerUiEventHandler(private val ui: CustomPlayerUI, private val kind: Int) : (Event) -> Unit {
    override fun invoke(event: Event) {
        val binding = ui.binding
        when (kind) {
            0 -> binding.titleText.text = ui.player.source?.config?.title
            1 -> {
                val positionMs = ((event as PlayerEvent.TimeChanged).time * 1000).toInt()
                binding.seekBar.progress = positionMs
                binding.positionText.text = CustomPlayerUI.formatTime(positionMs)
            }
            2, 3 -> ui.scheduleLayoutUpdate()
            4 -> {
                ui.applyPlaybackSettings()
                ui.scheduleLayoutUpdate()
            }
            5 -> binding.playPauseButton.setImageDrawable(ui.pauseDrawable)
            6 -> binding.playPauseButton.setImageDrawable(ui.playDrawable)
            7 -> {
                binding.playPauseButton.setImageDrawable(ui.playDrawable)
                ui.setControlsVisible(true)
            }
            8 -> binding.loadingOverlay.visibility = View.GONE
        }
    }
}
