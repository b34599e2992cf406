package ist.giloo.android.ui.explore.search_result.v2

import android.content.Intent
import ist.giloo.android.UiDump
import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.response.GetKeywordsResponse
import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import unnamed.SignedInTest
import unnamed.TagAdapter

/** Searching from Home's search tab: the episodes found are listed, the query comes back as a recent one, a found topic or member opens. */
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

        // once the search field collapses, the toolbar's up arrow is its only back, and it leaves
        again.binding.toolbarLayout.toolbar.collapseActionView()
        assertFalse(again.binding.toolbarLayout.backButton.isShown)
        assertTrue(again.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(again.isFinishing)
    }

    @Test
    fun aTopicFoundOpensItsPage() {
        val started = tapFound(1, "river", "河流電影") { it.secondTabItems }
        assertEquals(TopicDetailsActivity::class.java.name, started.component!!.className)
        assertEquals(4, started.getIntExtra("playListId", 0))
    }

    @Test
    fun aMemberFoundOpensTheirProfileByUsername() {
        val started = tapFound(3, "Mei", "Mei Lin") { it.fourthTabItems }
        assertEquals(OtherMemberActivity::class.java.name, started.component!!.className)
        assertEquals("meilin", started.getStringExtra("userName")) // OtherMemberActivity loads the profile by username
    }

    /** Searches [query] on result tab [tab], taps the found row showing [text], and gives the screen that it started. */
    private fun tapFound(tab: Int, query: String, text: String, items: (SearchResultActivity) -> List<Any>): Intent {
        val activity = open()
        await { activity.searchView != null }
        activity.binding.searchResultLayout.tabLayout.getTabAt(tab)!!.select()
        activity.searchView!!.setQuery(query, true)
        await { items(activity).isNotEmpty() }
        assertTrue(UiDump.clickText(activity.window.decorView, text))
        return shadowOf(activity).nextStartedActivity
    }
}
