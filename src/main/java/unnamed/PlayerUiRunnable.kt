package unnamed

import ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI

/**
 * Brings the rebuilt controls up to the player's state (kind 1): the seek bar's range and
 * position in milliseconds, the time texts and the play/pause icon; kinds 2 and 3 seek ten
 * seconds back and forward (the rewind and forward buttons).
 */
class PlayerUiRunnable(private val ui: CustomPlayerUI, private val kind: Int) : Runnable {
    override fun run() {
        val player = ui.player
        when (kind) {
            2 -> return player.seek(player.currentTime - SKIP_SECONDS)
            3 -> return player.seek(player.currentTime + SKIP_SECONDS)
        }
        val binding = ui.binding
        val durationMs = (player.duration * 1000).toInt()
        val positionMs = (player.currentTime * 1000).toInt()
        binding.seekBar.max = durationMs
        binding.seekBar.progress = positionMs
        binding.positionText.text = CustomPlayerUI.formatTime(positionMs)
        binding.durationText.text = CustomPlayerUI.formatTime(durationMs)
        binding.playPauseButton.setImageDrawable(if (player.isPlaying) ui.pauseDrawable else ui.playDrawable)
    }

    private companion object {
        const val SKIP_SECONDS = 10.0
    }
}
