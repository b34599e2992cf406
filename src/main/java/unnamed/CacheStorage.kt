package unnamed

import android.content.Context

/** The campaign SDK's cache: session ids, fetched config and campaigns, and the page being logged. */
class CacheStorage(context: Context) : BaseCacheStorage(context, "aiDealCache") {

    /** The hash of the page (context) being logged, or null when none is. */
    fun getCurrentPage(): Int? {
        val entry = getJson("aiDealCurrentPage") ?: return null
        val page = entry.getInt("value")
        checkType(entry.getString("type"), page)
        return page
    }
}
