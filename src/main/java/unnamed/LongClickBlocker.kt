package unnamed

import android.view.View

/** Consumes long clicks, so an in-app web page offers no text selection or context menu. */
class LongClickBlocker : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
