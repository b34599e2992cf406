package ist.giloo.android.ui.main.member.other_member_profile

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.ProfileContentFragment
import unnamed.SignedInTest

/** A member's profile, opened by user name as a note's author or a search row opens it. */
class OtherMemberActivityTest : SignedInTest() {
    private fun open(id: Int, name: String): ProfileContentFragment {
        val intent = Intent(app, OtherMemberActivity::class.java).putExtra("userId", id).putExtra("userName", name)
        val activity = Robolectric.buildActivity(OtherMemberActivity::class.java, intent).setup().get()
        await { activity.supportFragmentManager.fragments.any { it is ProfileContentFragment && it.user != null } }
        return activity.supportFragmentManager.fragments.first { it is ProfileContentFragment } as ProfileContentFragment
    }

    @Test
    fun followsTheMember() {
        open(1, "meilin").getBinding().followButton.performClick()
        await { post("v2/users/getIsFollowed", "{\"user_id\":1}").contains("\"is_followed\":true") }
        assertTrue(post("v2/users/getIsFollowed", "{\"user_id\":1}").contains("\"is_followed\":true"))
    }
}
