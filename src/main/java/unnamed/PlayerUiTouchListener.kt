package unnamed

import android.view.MotionEvent
import android.view.View
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI

/** Touches on the player and its controls (kind 0): they show the controls and restart their auto-hide. */
class PlayerUiTouchListener(private val kind: Int, private val ui: CustomPlayerUI) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = CustomPlayerUI.handleTouch(ui, v, event)
}
