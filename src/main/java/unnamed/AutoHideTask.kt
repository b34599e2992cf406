package unnamed

import ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI
import java.util.TimerTask

/**
 * Hides the player's controls once no touch came for [HIDE_AFTER_MS] while the video plays
 * (kind 0); it runs on the player's timer and ends itself when it has hidden them.
 */
class AutoHideTask(private val kind: Int, private val ui: CustomPlayerUI) : TimerTask() {
    override fun run() {
        if (System.currentTimeMillis() - ui.lastInteraction < HIDE_AFTER_MS || !ui.player.isPlaying) return
        cancel()
        if (ui.pendingTask === this) ui.pendingTask = null
        ui.setControlsVisible(false)
    }

    companion object {
        const val HIDE_AFTER_MS = 3000L
    }
}
