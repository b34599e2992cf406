package unnamed

import android.graphics.Bitmap

/** A bitmap held by the memory cache with the extras recorded when it was stored. */
class MemoryValue(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<String, Any?> = emptyMap())
