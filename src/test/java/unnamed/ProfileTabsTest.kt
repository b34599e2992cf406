/*
 * Exercises the member profile screen opened through OtherMemberActivity, with a member signed in
 * by SignedInTest. Each test first sets up data by posting to the backend. Each test reaches a tab
 * by clicking its title in the tab layout. It then finds the tab's page among the
 * ProfileContentFragment's child fragments by class and reads its texts through UiDump. Changes a
 * screen makes are checked by posting to the backend's routes again. The helpers open a profile by
 * user id and name, read a page's title view, and list a page's texts.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ist.giloo.android.R
import ist.giloo.android.UiDump
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse
import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity
import ist.giloo.android.ui.note.NoteDetailActivity
import ist.giloo.android.ui.playlist.CreatePlaylistActivity
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The profile's tabs read the profile page's radios, scroll view and pager by id to pick what they list, and label them with the member's counts. */
class ProfileTabsTest : SignedInTest() {
    /**
     * Reads the titleView of the first child fragment of the page's class, once await's condition
     * finds a resumed fragment of that class.
     */
    private fun title(profile: ProfileContentFragment, page: Class<out Fragment>): String {
        await { profile.childFragmentManager.fragments.any { page.isInstance(it) && it.isResumed } }
        val tab = profile.childFragmentManager.fragments.first { page.isInstance(it) }
        return tab.requireView().findViewById<TextView>(R.id.titleView)!!.text.toString()
    }

    /** The texts that the page of the profile's pager shows. */
    private fun shown(profile: ProfileContentFragment, page: Class<out Fragment>): List<String> =
        UiDump.texts(profile.childFragmentManager.fragments.first { page.isInstance(it) }.requireView())

    /**
     * Builds and sets up OtherMemberActivity with the "userId" and "userName" extras. It returns
     * the ProfileContentFragment only once its user is set, because the tabs pick and label their
     * lists from that member.
     */
    private fun open(id: Int, name: String): ProfileContentFragment {
        val intent = Intent(app, OtherMemberActivity::class.java).putExtra("userId", id).putExtra("userName", name)
        val activity = Robolectric.buildActivity(OtherMemberActivity::class.java, intent).setup().get()
        await { activity.supportFragmentManager.fragments.any { it is ProfileContentFragment && it.user != null } }
        return activity.supportFragmentManager.fragments.first { it is ProfileContentFragment } as ProfileContentFragment
    }

    @Test
    fun theRadiosOfTheOwnProfileSwitchEachTabBetweenItsTwoLists() {
        // Saving episode 2 first gives the own Episodes tab exactly one item.
        post("v1/episodes/save", "{\"episode_id\":2}")
        val profile = open(2, "arunrao")
        val binding = profile.getBinding()
        // the first tab lists the member's own episodes (getEpisodesByUsername): the one just saved
        val mine = profile.childFragmentManager.fragments.first { it is UserEpisodesFragment }.requireView().findViewById<RecyclerView>(2131362946)!!
        // The RecyclerView is looked up by a numeric id rather than an R constant.
        await { mine.adapter!!.itemCount == 1 }
        assertEquals(1, mine.adapter!!.itemCount)

        assertTrue(UiDump.clickText(binding.tabLayout, "Notes")) // the tabs are reached by their titles
        await { title(profile, UserNotesFragment::class.java) == "My notes" }
        assertEquals("My notes", title(profile, UserNotesFragment::class.java))
        await { shown(profile, UserNotesFragment::class.java).contains("The opening shot is worth the whole film.") }
        assertTrue(shown(profile, UserNotesFragment::class.java).contains("The opening shot is worth the whole film."))
        // "Saved notes" is clicked under the profile's root rather than in the tab layout. It
        // switches the Notes page's title from "My notes" to "My saved notes".
        assertTrue(UiDump.clickText(binding.root, "Saved notes"))
        await { title(profile, UserNotesFragment::class.java) == "My saved notes" }
        assertEquals("My saved notes", title(profile, UserNotesFragment::class.java))

        assertTrue(UiDump.clickText(binding.tabLayout, "Topics"))
        // The Topics tab's page is UserPlaylistsFragment2. With the first radio checked, its title
        // reads "My playlists".
        binding.firstRadio.performClick()
        await { title(profile, UserPlaylistsFragment2::class.java) == "My playlists" }
        assertEquals("My playlists", title(profile, UserPlaylistsFragment2::class.java))

        // the episodes tab counts what the backend holds: the seeded member loves one episode
        assertTrue(UiDump.clickText(binding.tabLayout, "Loved and watched"))
        // The ContentTabFragment must be resumed before the radio's label is read, because that
        // label carries the loved count.
        await { profile.childFragmentManager.fragments.any { it is ContentTabFragment && it.isResumed } }
        assertEquals("1 loved", binding.firstRadio.text.toString())
        // each radio titles its list, for the member's own profile and for another member's
        assertEquals("My loved episodes", episodesTitle(profile))
        // The second radio switches the episodes list to watched episodes, which changes its
        // title.
        binding.secondRadio.performClick()
        await { episodesTitle(profile) == "My watched episodes" }
        assertEquals("My watched episodes", episodesTitle(profile))
        // Member 1's profile is another member's, so its title has no "My".
        val other = open(1, "meilin")
        assertTrue(UiDump.clickText(other.getBinding().tabLayout, "Loved and watched"))
        await { other.childFragmentManager.fragments.any { it is ContentTabFragment && it.isResumed } && episodesTitle(other) == "Loved episodes" }
        assertEquals("Loved episodes", episodesTitle(other))
    }

    /**
     * Reads the title view of the first ContentTabFragment among the profile's child fragments.
     * That page must already exist, or first() throws.
     */
    private fun episodesTitle(profile: ProfileContentFragment): String =
        profile.childFragmentManager.fragments.first { it is ContentTabFragment }.requireView()
            .findViewById<TextView>(R.id.fragment_content_tab_title_view)!!.text.toString()

    @Test
    fun theTopicsTabListsTheFollowedTopicsAndARowOpensItsPage() {
        val profile = open(2, "arunrao")
        assertTrue(UiDump.clickText(profile.getBinding().tabLayout, "Topics"))
        await { shown(profile, UserPlaylistsFragment2::class.java).contains("河流電影") } // the seed's Arun follows topic 4
        // dropWhile skips every text before the topic's name, so take(2) yields the name and the
        // follower count shown under it.
        assertEquals(listOf("河流電影", "Followers 1"), shown(profile, UserPlaylistsFragment2::class.java).dropWhile { it != "河流電影" }.take(2))
        assertTrue(UiDump.clickText(profile.childFragmentManager.fragments.first { it is UserPlaylistsFragment2 }.requireView(), "河流電影"))
        // The row's click starts TopicDetailsActivity directly, not for a result. The topic id is
        // passed in the "playListId" extra.
        val next = shadowOf(profile.requireActivity()).nextStartedActivity
        assertEquals(TopicDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(4, next.getIntExtra("playListId", 0))
    }

    @Test
    fun anOwnPlaylistsRowEditsItAndDeletesItAfterAsking() {
        // Adding a playlist holding episode 2 gives the own Playlists tab a row with Edit and
        // Delete.
        post("v2/playlists/addUserPlaylist", "{\"title_zh_tw\":\"Arun picks\",\"episode_ids\":[2]}")
        val profile = open(2, "arunrao")
        assertTrue(UiDump.clickText(profile.getBinding().tabLayout, "Playlists"))
        // The lambda looks the fragment up again on every call instead of holding one reference.
        val tab = { profile.childFragmentManager.fragments.first { it is UserPlaylistsFragment } as UserPlaylistsFragment }
        await { shown(profile, UserPlaylistsFragment::class.java).contains("Delete") }
        assertTrue(shown(profile, UserPlaylistsFragment::class.java).contains("New playlist")) // the button that opens the empty form
        assertTrue(UiDump.clickText(tab().binding.recyclerView, "Edit"))
        // Edit starts CreatePlaylistActivity for a result, passing the row's playlist as the
        // serializable "keyPlaylist" extra.
        val form = shadowOf(profile.requireActivity()).nextStartedActivityForResult.intent
        assertEquals(CreatePlaylistActivity::class.java.name, form.component!!.className)
        assertEquals("Arun picks", (form.getSerializableExtra("keyPlaylist") as GetPlaylistsByUsernameResponse.Data).titleZhTw)
        assertTrue(UiDump.clickText(tab().requireView(), "Delete"))
        // The confirmation is a ConfirmDialogFragment, tagged with its simple class name in the
        // tab's child fragment manager.
        val confirm = { tab().childFragmentManager.findFragmentByTag(ConfirmDialogFragment::class.java.simpleName) as ConfirmDialogFragment }
        (confirm().dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The negative button leaves the row in place. Its text is the title followed by two
        // spaces and the count in parentheses.
        assertTrue(shown(profile, UserPlaylistsFragment::class.java).contains("Arun picks  (0)"))
        assertTrue(UiDump.clickText(tab().requireView(), "Delete"))
        (confirm().dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button deletes the playlist. The tab's playlists, its adapter's items and
        // the backend's own list all end up empty.
        await { tab().playlists.isEmpty() }
        assertTrue(tab().adapter.items.isEmpty())
        // An empty data array in the backend's answer shows that the delete reached it.
        assertTrue(post("v2/playlists/getUserPlaylists", "{}").contains("\"data\":[]"))
    }

    @Test
    fun anotherMembersPlaylistIsLikedAndUnlikedFromItsRow() {
        // tabOf takes the profile as a parameter, because profile is reassigned to a freshly
        // opened screen further down.
        val tabOf = { profile: ProfileContentFragment -> profile.childFragmentManager.fragments.first { it is UserPlaylistsFragment }.requireView() }
        var profile = open(1, "meilin")
        assertTrue(UiDump.clickText(profile.getBinding().tabLayout, "Playlists"))
        await { shown(profile, UserPlaylistsFragment::class.java).contains("Like") }
        assertTrue(UiDump.clickText(tabOf(profile), "Like"))
        // The like is confirmed on the backend: the member's playlists answer carries is_liked
        // true.
        await { post("v2/playlists/getPlaylistsByUsername", "{\"username\":\"meilin\"}").contains("\"is_liked\":true") }
        val own = open(2, "arunrao") // the own Playlists tab's loved radio lists it, to unlike rather than edit or delete
        assertTrue(UiDump.clickText(own.getBinding().tabLayout, "Playlists"))
        // On the own Playlists tab, the text "1 loved" counts the playlist just liked. Clicking it
        // lists the loved playlists.
        assertTrue(UiDump.clickText(own.getBinding().root, "1 loved"))
        await { shown(own, UserPlaylistsFragment::class.java).contains("Liked") }
        // On the loved list, the row shows a "Liked" button in place of Edit and Delete. dropWhile
        // skips the texts before the row's title.
        assertEquals(listOf("稍後觀看  (1)", "Liked"), shown(own, UserPlaylistsFragment::class.java).dropWhile { it != "稍後觀看  (1)" })
        profile = open(1, "meilin") // kept on reopening
        assertTrue(UiDump.clickText(profile.getBinding().tabLayout, "Playlists"))
        await { shown(profile, UserPlaylistsFragment::class.java).contains("Liked") }
        // Clicking "Liked" unlikes the playlist. The row's button goes back to "Like", and the
        // backend then reports is_liked false.
        assertTrue(UiDump.clickText(tabOf(profile), "Liked"))
        await { shown(profile, UserPlaylistsFragment::class.java).contains("Like") }
        assertTrue(shown(profile, UserPlaylistsFragment::class.java).contains("Like"))
        await { post("v2/playlists/getPlaylistsByUsername", "{\"username\":\"meilin\"}").contains("\"is_liked\":false") }
        assertTrue(post("v2/playlists/getPlaylistsByUsername", "{\"username\":\"meilin\"}").contains("\"is_liked\":false"))
    }

    @Test
    fun theNotesTabShowsAllItsRows() {
        // The added note joins the seeded note on episode 2, so the Notes tab must show both rows'
        // texts.
        post("v2/notes/addNote", "{\"episode_id\":2,\"content\":\"A second look at the delta.\"}")
        val profile = open(2, "arunrao")
        assertTrue(UiDump.clickText(profile.getBinding().tabLayout, "Notes"))
        await { shown(profile, UserNotesFragment::class.java).contains("A second look at the delta.") }
        assertTrue(shown(profile, UserNotesFragment::class.java).contains("The opening shot is worth the whole film."))
        assertTrue(shown(profile, UserNotesFragment::class.java).contains("A second look at the delta."))
    }

    @Test
    fun aNotesRowTakesTheLikesAndRepliesOfItsNotePage() {
        val profile = open(2, "arunrao")
        assertTrue(UiDump.clickText(profile.getBinding().tabLayout, "Notes"))
        val note = "The opening shot is worth the whole film."
        // The three texts from the note onward are its text, its like count and its reply count.
        val row = { shown(profile, UserNotesFragment::class.java).dropWhile { it != note }.take(3) } // text, likes, replies
        await { row().size == 3 }
        // The seeded note starts with one like and one reply.
        assertEquals(listOf(note, "1", "1"), row())
        // the row's text opens the note's page for a result; its back hands that to the row
        fun onPage(act: (NoteDetailActivity) -> Unit) {
            // onPage clicks the row's text and builds NoteDetailActivity from the intent started
            // for a result. It runs act on that page and presses back. It then hands the page's
            // result code and intent to the profile's activity through receiveResult, as a return
            // from the page would.
            assertTrue(UiDump.clickText(profile.childFragmentManager.fragments.first { it is UserNotesFragment }.requireView(), note))
            val asked = shadowOf(profile.requireActivity()).nextStartedActivityForResult
            val page = Robolectric.buildActivity(NoteDetailActivity::class.java, asked.intent).setup().get()
            // The page's note and its replies must have loaded before act touches its buttons.
            await { page.note != null && page.replies.isNotEmpty() }
            act(page)
            page.onBackPressedDispatcher.onBackPressed()
            assertTrue(page.isFinishing)
            shadowOf(profile.requireActivity()).receiveResult(asked.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        }
        onPage { page ->
            page.binding.pushButton.performClick()
            // The push button adds a like. Before leaving the page, the test waits until the
            // backend's note reports a count of 2.
            await { post("v2/notes/getNote", "{\"note_id\":1}").contains("\"count\":2") }
        }
        // Once the result is received, the row's likes read 2 and its replies stay at 1.
        await { row() == listOf(note, "2", "1") }
        assertEquals(listOf(note, "2", "1"), row())
        onPage { page ->
            page.binding.replyInput.setText("Seen it twice now.")
            page.binding.sendButton.performClick()
            // The sent reply is added to the page's replies, making two.
            await { page.replies.size == 2 }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // it counts the listed reply in a moment later
            assertEquals("2 replies", page.binding.textReplyCount.text.toString())
        }
        // The returned result raises the row's replies to 2, while its likes stay at 2.
        await { row() == listOf(note, "2", "2") }
        assertEquals(listOf(note, "2", "2"), row())
    }

    @Test
    fun theEpisodesTabListsAgainAfterAnotherTab() {
        post("v1/episodes/save", "{\"episode_id\":2}")
        val profile = open(2, "arunrao")
        val binding = profile.getBinding()
        // Moving to Notes and back to Episodes checks that the Episodes page lists its saved
        // episode again.
        assertTrue(UiDump.clickText(binding.tabLayout, "Notes"))
        assertTrue(UiDump.clickText(binding.tabLayout, "Episodes"))
        // A lambda finds the list anew on every call, after the switch between tabs.
        val episodes = { profile.childFragmentManager.fragments.first { it is UserEpisodesFragment }.requireView().findViewById<RecyclerView>(2131362946)!! }
        await { episodes().adapter!!.itemCount == 1 }
        assertEquals(1, episodes().adapter!!.itemCount)
    }

    @Test
    fun theReadingsTabListsTheSavedReadingsAndItsOtherRadioTheLovedOnes() {
        // Two readings are saved and only the second is loved. The first radio should count 2
        // saved, and the loved list should hold only the second reading.
        post("v2/readings/saveReading", "{\"reading_id\":1}")
        post("v2/readings/saveReading", "{\"reading_id\":2}")
        post("v2/readings/loveReading", "{\"reading_id\":2}")
        val profile = open(2, "arunrao")
        val binding = profile.getBinding()
        assertTrue(UiDump.clickText(binding.tabLayout, "Readings"))
        await { shown(profile, ReadingListFragment::class.java).containsAll(listOf("Filming a river", "Markets after dark")) }
        assertEquals("2 saved readings", binding.firstRadio.text.toString())
        assertTrue(UiDump.clickText(binding.root, "1 loved"))
        // loved holds only when the loved reading is shown and the other saved reading is not. It
        // stays false while the saved list is still displayed.
        val loved = { shown(profile, ReadingListFragment::class.java).let { it.contains("Markets after dark") && !it.contains("Filming a river") } }
        await(loved)
        assertTrue(loved())
    }

    @Test
    fun theNftTabListsTheMembersNfts() {
        val profile = open(1, "meilin")
        // The pager is set directly instead of clicking a tab title. The awaits below expect that
        // page to be a ProfileNftsFragment.
        profile.getBinding().viewPager.currentItem = 6
        await { profile.childFragmentManager.fragments.any { it is ProfileNftsFragment && it.isResumed && it.nfts.isNotEmpty() } }
        await { shown(profile, ProfileNftsFragment::class.java).isNotEmpty() }
        // The list is compared whole and in order, so an extra, missing or reordered NFT fails.
        assertEquals(listOf("River Towns ticket #7", "Night Market lantern"), shown(profile, ProfileNftsFragment::class.java))
    }
}
