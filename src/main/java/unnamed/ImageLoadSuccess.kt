package unnamed

import android.graphics.drawable.Drawable
import coil3.memory.MemoryCache

/** A finished image load: the drawable, its request, where it came from (dataSource 1: memory cache) and its cache keys. */
class ImageLoadSuccess(
    @JvmField val drawable: Drawable,
    @JvmField val request: LoadRequest,
    @JvmField val dataSource: Int,
    @JvmField val memoryCacheKey: MemoryCache.Key?,
    @JvmField val diskCacheKey: String?,
    @JvmField val isSampled: Boolean,
    @JvmField val isPlaceholderCached: Boolean,
)
