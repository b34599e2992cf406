package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The app's in-memory cache, shared by the screens. The newest hub is reachable as
 * DataHub.hubCache, which GilooApplication hands to a background task and clears on terminate.
 */
class DataHub {
    @JvmField
    val entries: ConcurrentHashMap<Any, Any> = ConcurrentHashMap()

    init {
        hubCache = this
    }

    companion object {
        @JvmStatic
        var hubCache: DataHub? = null
            private set
    }
}
