package unnamed

import androidx.appcompat.widget.Toolbar

/** The action bar that a toolbar stands in for. */
class ToolbarHost(@JvmField val toolbar: Toolbar)
