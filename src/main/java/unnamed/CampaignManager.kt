package unnamed

import org.json.JSONException
import org.json.JSONObject

/**
 * The campaigns of the page being logged, by id: those of the cached campaign.json ("campaigns")
 * that run on one of the page's [pageTypes] (a campaign's "page_types"; none means every page),
 * and those that the campaign server sends over the socket.
 */
class CampaignManager(private val cacheStorage: CacheStorage, private val socketClient: SocketClient) {
    val campaigns: MutableMap<String, CampaignAttributes> = LinkedHashMap()
    val pageTypes: MutableList<PageType> = ArrayList()

    fun add(campaign: JSONObject) {
        campaigns[campaign.getString("id")] = CampaignAttributes(campaign.toString())
    }

    /** Rebuilds [campaigns] from the cached campaign.json for the current page types. */
    fun refresh() {
        campaigns.clear()
        val text = cacheStorage.getString("aiDealCampaign") ?: return
        try {
            val list = JSONObject(text).optJSONArray("campaigns") ?: return
            for (i in 0 until list.length()) {
                val campaign = list.getJSONObject(i)
                val types = campaign.optJSONArray("page_types")
                val shown = types == null || (0 until types.length()).any { PageType(types.getString(it)) in pageTypes }
                if (shown) add(campaign)
            }
        } catch (e: JSONException) {
            BugReporter.e("Bad campaign.json: ${e.message}")
        }
    }
}
