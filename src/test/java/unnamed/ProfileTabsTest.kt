package unnamed

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ist.giloo.android.R
import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The profile's tabs read the profile page's radios, scroll view and pager by id to pick what they list, and label them with the member's counts. */
class ProfileTabsTest : SignedInTest() {
    private fun title(profile: ProfileContentFragment, page: Class<out Fragment>): String {
        await { profile.childFragmentManager.fragments.any { page.isInstance(it) && it.isResumed } }
        val tab = profile.childFragmentManager.fragments.first { page.isInstance(it) }
        return tab.requireView().findViewById<TextView>(R.id.titleView)!!.text.toString()
    }

    @Test
    fun theRadiosOfTheOwnProfileSwitchEachTabBetweenItsTwoLists() {
        post("v1/episodes/save", "{\"episode_id\":2}")
        val intent = Intent(app, OtherMemberActivity::class.java).putExtra("userId", 2).putExtra("userName", "arunrao")
        val activity = Robolectric.buildActivity(OtherMemberActivity::class.java, intent).setup().get()
        await { activity.supportFragmentManager.fragments.any { it is ProfileContentFragment && it.user != null } }
        val profile = activity.supportFragmentManager.fragments.first { it is ProfileContentFragment } as ProfileContentFragment
        val binding = profile.getBinding()
        // the first tab lists the member's own episodes (getEpisodesByUsername): the one just saved
        val mine = profile.childFragmentManager.fragments.first { it is UserEpisodesFragment }.requireView().findViewById<RecyclerView>(2131362946)!!
        await { mine.adapter!!.itemCount == 1 }
        assertEquals(1, mine.adapter!!.itemCount)

        binding.viewPager.currentItem = 1
        await { title(profile, UserNotesFragment::class.java) == "My notes" }
        assertEquals("My notes", title(profile, UserNotesFragment::class.java))
        binding.secondRadio.performClick()
        await { title(profile, UserNotesFragment::class.java) == "My saved notes" }
        assertEquals("My saved notes", title(profile, UserNotesFragment::class.java))

        binding.viewPager.currentItem = 2
        binding.firstRadio.performClick()
        await { title(profile, UserPlaylistsFragment2::class.java) == "My playlists" }
        assertEquals("My playlists", title(profile, UserPlaylistsFragment2::class.java))

        // the episodes tab counts what the backend holds: the seeded member loves one episode
        binding.viewPager.currentItem = 3
        await { profile.childFragmentManager.fragments.any { it is ContentTabFragment && it.isResumed } }
        assertEquals("1 loved episodes", binding.firstRadio.text.toString())
    }
}
