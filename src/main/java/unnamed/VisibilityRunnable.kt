package unnamed

import android.view.View
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI

/** Shows or hides the player's controls (kind 4), posted on the player's view. */
class VisibilityRunnable(private val visible: Boolean, private val ui: CustomPlayerUI, private val kind: Int) : Runnable {
    override fun run() {
        ui.binding.controlsContainer.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        ui.binding.controlsBar.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
