package ist.giloo.android.ui.explore.search_result.v2

import ist.giloo.android.UiDump
import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.response.GetKeywordsResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.SignedInTest
import unnamed.TagAdapter

/** Searching from Home's search tab: the episodes found are listed, and the query comes back as a recent one. */
class SearchResultActivityTest : SignedInTest() {
    private fun open() = Robolectric.buildActivity(SearchResultActivity::class.java).setup().get()

    @Test
    fun searchesAndListsTheQueryAsRecent() {
        val activity = open()
        await { activity.searchView != null }
        activity.searchView!!.setQuery("river", true)
        await { activity.firstTabItems.isNotEmpty() }
        assertEquals(listOf("河城：源頭", "河城：三角洲", "河城：洪水"), activity.firstTabItems.map { (it as Episode).titleZhTw })

        val again = open()
        val recent = again.binding.searchHomeLayout.listRecyclerView.adapter as TagAdapter
        await { recent.items.isNotEmpty() }
        assertEquals(listOf("river"), recent.items.map { (it as GetKeywordsResponse).keyword })
        await { UiDump.texts(again.binding.searchHomeLayout.listRecyclerView).isNotEmpty() }
        assertEquals(listOf("river"), UiDump.texts(again.binding.searchHomeLayout.listRecyclerView))
    }
}
