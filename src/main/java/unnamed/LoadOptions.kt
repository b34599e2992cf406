package unnamed

import android.content.Context
import coil3.size.Size

/** The options a load runs with: its context and the size it targets. */
class LoadOptions(@JvmField val context: Context, @JvmField val size: Size)
