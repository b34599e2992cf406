package unnamed

import android.content.Context
import coil3.request.CachePolicy

/** One image load as the memory cache sees it: its context, transformations, parameters and policies. */
class LoadRequest(
    @JvmField val context: Context,
    @JvmField val data: Any?,
    @JvmField val transformations: List<ImageTransform>,
    @JvmField val parameters: RequestParameters,
    @JvmField val memoryCachePolicy: CachePolicy,
    @JvmField val allowHardware: Boolean,
    /** 0 exact, 1 inexact, 2 automatic. */
    @JvmField val precision: Int,
)
