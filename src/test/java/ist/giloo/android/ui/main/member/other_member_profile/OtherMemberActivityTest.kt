package ist.giloo.android.ui.main.member.other_member_profile

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.ProfileContentFragment
import unnamed.SignedInTest

/** Another member's profile, opened by user name as a search row opens it: following the member is stored. */
class OtherMemberActivityTest : SignedInTest() {
    @Test
    fun followsTheMember() {
        val intent = Intent(app, OtherMemberActivity::class.java).putExtra("userId", 1).putExtra("userName", "meilin")
        val activity = Robolectric.buildActivity(OtherMemberActivity::class.java, intent).setup().get()
        await { activity.supportFragmentManager.fragments.any { it is ProfileContentFragment && it.user != null } }
        val profile = activity.supportFragmentManager.fragments.first { it is ProfileContentFragment } as ProfileContentFragment
        profile.getBinding().followButton.performClick()
        await { post("v2/users/getIsFollowed", "{\"user_id\":1}").contains("\"is_followed\":true") }
        assertTrue(post("v2/users/getIsFollowed", "{\"user_id\":1}").contains("\"is_followed\":true"))
    }
}
