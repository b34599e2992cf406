/*
 * Opens another member's profile by id and user name, then checks what the profile fragment does
 * once that member's data arrives: following, showing an existing follow, and the playlist count.
 * The open helper can hook the fragment's view as soon as it is created, before the data loads, so
 * a test can watch every change made while loading.
 */
package ist.giloo.android.ui.main.member.other_member_profile

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ist.giloo.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.ProfileContentFragment
import unnamed.SignedInTest

/** A member's profile, opened by user name as a note's author or a search row opens it. */
class OtherMemberActivityTest : SignedInTest() {
    /**
     * onView runs in onFragmentViewCreated, so listeners attached there see even the first text
     * set during loading. By default it does nothing.
     */
    private fun open(id: Int, name: String, onView: (ProfileContentFragment) -> Unit = {}): ProfileContentFragment {
        val intent = Intent(app, OtherMemberActivity::class.java).putExtra("userId", id).putExtra("userName", name)
        val controller = Robolectric.buildActivity(OtherMemberActivity::class.java, intent)
        // The callbacks are registered on the controller's activity before setup, so they are in
        // place when the view is created. Passing true also covers nested fragments.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                if (f is ProfileContentFragment) onView(f)
            }
        }, true)
        val activity = controller.setup().get()
        await { activity.supportFragmentManager.fragments.any { it is ProfileContentFragment && it.user != null } }
        return activity.supportFragmentManager.fragments.first { it is ProfileContentFragment } as ProfileContentFragment
    }

    @Test
    fun followsTheMember() {
        open(1, "meilin").getBinding().followButton.performClick()
        // The follow is sent in the background, so the backend is polled until it reports it.
        await { post("v2/users/getIsFollowed", "{\"user_id\":1}").contains("\"is_followed\":true") }
        assertTrue(post("v2/users/getIsFollowed", "{\"user_id\":1}").contains("\"is_followed\":true"))
    }

    @Test
    fun aFollowedMembersProfileShowsFollowedFromTheMainThread() {
        // The follow is stored before the page opens, so the page has to show the followed state
        // from its first load.
        post("v1/users/followUser", "{\"user_id\":1}")
        val setOn = mutableListOf<Thread>()
        // Records the thread of every text change on the follow button, including changes made
        // while loading.
        val button = open(1, "meilin") { page -> (page.getBinding().followButton as TextView).doAfterTextChanged { setOn.add(Thread.currentThread()) } }
            .getBinding().followButton as TextView
        val unfollow = app.getString(R.string.follow_member_bt_un_follow)
        await { button.text.toString() == unfollow }
        assertEquals(unfollow, button.text.toString())
        // distinct folds repeated entries into one. A change made on any other thread would add a
        // second entry and fail the check.
        assertEquals(listOf(Looper.getMainLooper().thread), setOn.distinct())
    }

    @Test
    fun theHeaderShowsTheMembersPlaylistCount() {
        val header = open(1, "meilin").getBinding()
        // The count view is awaited until visible, and then member 1's count is expected to read
        // 1.
        await { header.playlistCountView.visibility == View.VISIBLE }
        assertEquals("1", header.playlistCountView.text.toString())
    }
}
