package unnamed

import android.view.Window

/** A toolbar action bar's menu callback: the bar it serves and the window callback its menu events go to. */
class ToolbarMenuCallback(@JvmField val host: ToolbarHost, @JvmField val windowCallback: Window.Callback)
