package ist.giloo.android.ui.explore.search_result.v2

import ist.giloo.android.UiDump
import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.response.GetKeywordsResponse
import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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
    }

    @Test
    fun aTopicFoundOpensItsPage() {
        val activity = open()
        await { activity.searchView != null }
        activity.binding.searchResultLayout.tabLayout.getTabAt(1)!!.select()
        activity.searchView!!.setQuery("river", true)
        await { activity.secondTabItems.isNotEmpty() }
        assertTrue(UiDump.clickText(activity.window.decorView, "河流電影"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TopicDetailsActivity::class.java.name, started.component!!.className)
        assertEquals(4, started.getIntExtra("playListId", 0))
    }

    @Test
    fun aMemberFoundOpensTheirProfileByUsername() {
        val activity = open()
        await { activity.searchView != null }
        activity.binding.searchResultLayout.tabLayout.getTabAt(3)!!.select()
        activity.searchView!!.setQuery("Mei", true)
        await { activity.fourthTabItems.isNotEmpty() }
        assertTrue(UiDump.clickText(activity.window.decorView, "Mei Lin"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(OtherMemberActivity::class.java.name, started.component!!.className)
        assertEquals("meilin", started.getStringExtra("userName")) // OtherMemberActivity loads the profile by username
    }
}
