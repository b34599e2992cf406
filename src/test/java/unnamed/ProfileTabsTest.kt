package unnamed

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ist.giloo.android.R
import ist.giloo.android.UiDump
import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The profile's tabs read the profile page's radios, scroll view and pager by id to pick what they list, and label them with the member's counts. */
class ProfileTabsTest : SignedInTest() {
    private fun title(profile: ProfileContentFragment, page: Class<out Fragment>): String {
        await { profile.childFragmentManager.fragments.any { page.isInstance(it) && it.isResumed } }
        val tab = profile.childFragmentManager.fragments.first { page.isInstance(it) }
        return tab.requireView().findViewById<TextView>(R.id.titleView)!!.text.toString()
    }

    /** The texts that the page of the profile's pager shows. */
    private fun shown(profile: ProfileContentFragment, page: Class<out Fragment>): List<String> =
        UiDump.texts(profile.childFragmentManager.fragments.first { page.isInstance(it) }.requireView())

    private fun open(id: Int, name: String): ProfileContentFragment {
        val intent = Intent(app, OtherMemberActivity::class.java).putExtra("userId", id).putExtra("userName", name)
        val activity = Robolectric.buildActivity(OtherMemberActivity::class.java, intent).setup().get()
        await { activity.supportFragmentManager.fragments.any { it is ProfileContentFragment && it.user != null } }
        return activity.supportFragmentManager.fragments.first { it is ProfileContentFragment } as ProfileContentFragment
    }

    @Test
    fun theRadiosOfTheOwnProfileSwitchEachTabBetweenItsTwoLists() {
        post("v1/episodes/save", "{\"episode_id\":2}")
        val profile = open(2, "arunrao")
        val binding = profile.getBinding()
        // the first tab lists the member's own episodes (getEpisodesByUsername): the one just saved
        val mine = profile.childFragmentManager.fragments.first { it is UserEpisodesFragment }.requireView().findViewById<RecyclerView>(2131362946)!!
        await { mine.adapter!!.itemCount == 1 }
        assertEquals(1, mine.adapter!!.itemCount)

        assertTrue(UiDump.clickText(binding.tabLayout, "Notes")) // the tabs are reached by their titles
        await { title(profile, UserNotesFragment::class.java) == "My notes" }
        assertEquals("My notes", title(profile, UserNotesFragment::class.java))
        await { shown(profile, UserNotesFragment::class.java).contains("The opening shot is worth the whole film.") }
        assertTrue(shown(profile, UserNotesFragment::class.java).contains("The opening shot is worth the whole film."))
        assertTrue(UiDump.clickText(binding.root, "Saved notes"))
        await { title(profile, UserNotesFragment::class.java) == "My saved notes" }
        assertEquals("My saved notes", title(profile, UserNotesFragment::class.java))

        assertTrue(UiDump.clickText(binding.tabLayout, "Topics"))
        binding.firstRadio.performClick()
        await { title(profile, UserPlaylistsFragment2::class.java) == "My playlists" }
        assertEquals("My playlists", title(profile, UserPlaylistsFragment2::class.java))

        // the episodes tab counts what the backend holds: the seeded member loves one episode
        assertTrue(UiDump.clickText(binding.tabLayout, "Loved and watched"))
        await { profile.childFragmentManager.fragments.any { it is ContentTabFragment && it.isResumed } }
        assertEquals("1 loved", binding.firstRadio.text.toString())
    }

    @Test
    fun theNotesTabShowsAllItsRows() {
        post("v2/notes/addNote", "{\"episode_id\":2,\"content\":\"A second look at the delta.\"}")
        val profile = open(2, "arunrao")
        assertTrue(UiDump.clickText(profile.getBinding().tabLayout, "Notes"))
        await { shown(profile, UserNotesFragment::class.java).contains("A second look at the delta.") }
        assertTrue(shown(profile, UserNotesFragment::class.java).contains("The opening shot is worth the whole film."))
        assertTrue(shown(profile, UserNotesFragment::class.java).contains("A second look at the delta."))
    }

    @Test
    fun theEpisodesTabListsAgainAfterAnotherTab() {
        post("v1/episodes/save", "{\"episode_id\":2}")
        val profile = open(2, "arunrao")
        val binding = profile.getBinding()
        assertTrue(UiDump.clickText(binding.tabLayout, "Notes"))
        assertTrue(UiDump.clickText(binding.tabLayout, "Episodes"))
        val episodes = { profile.childFragmentManager.fragments.first { it is UserEpisodesFragment }.requireView().findViewById<RecyclerView>(2131362946)!! }
        await { episodes().adapter!!.itemCount == 1 }
        assertEquals(1, episodes().adapter!!.itemCount)
    }

    @Test
    fun theReadingsTabListsTheSavedReadingsAndItsOtherRadioTheLovedOnes() {
        post("v2/readings/saveReading", "{\"reading_id\":1}")
        post("v2/readings/saveReading", "{\"reading_id\":2}")
        post("v2/readings/loveReading", "{\"reading_id\":2}")
        val profile = open(2, "arunrao")
        val binding = profile.getBinding()
        assertTrue(UiDump.clickText(binding.tabLayout, "Readings"))
        await { shown(profile, ReadingListFragment::class.java).containsAll(listOf("Filming a river", "Markets after dark")) }
        assertEquals("2 saved readings", binding.firstRadio.text.toString())
        assertTrue(UiDump.clickText(binding.root, "1 loved"))
        val loved = { shown(profile, ReadingListFragment::class.java).let { it.contains("Markets after dark") && !it.contains("Filming a river") } }
        await(loved)
        assertTrue(loved())
    }

    @Test
    fun theNftTabListsTheMembersNfts() {
        val profile = open(1, "meilin")
        profile.getBinding().viewPager.currentItem = 6
        await { profile.childFragmentManager.fragments.any { it is ProfileNftsFragment && it.isResumed && it.nfts.isNotEmpty() } }
        await { shown(profile, ProfileNftsFragment::class.java).isNotEmpty() }
        assertEquals(listOf("River Towns ticket #7"), shown(profile, ProfileNftsFragment::class.java))
    }
}
