/*
 * Builds the hot authors screen signed in, follows the listed member from its row, checks the
 * follow both on screen and through the backend, then taps the name and reads the intent that the
 * screen starts.
 */
package ist.giloo.android.ui.author

import android.content.Intent
import ist.giloo.android.UiDump
import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.SignedInTest

/** The hot authors list (nothing in the app starts it): a recommended member is followed from its row and opened. */
class HotAuthorActivityTest : SignedInTest() {
    @Test
    fun followsAndOpensAnAuthor() {
        val activity = Robolectric.buildActivity(HotAuthorActivity::class.java, Intent(app, HotAuthorActivity::class.java)).setup().get()
        val root = activity.window.decorView
        // Follow is clicked only once the row's name is shown, so the list has been bound.
        await { UiDump.texts(root).contains("Mei Lin") }
        assertTrue(UiDump.clickText(root, "Follow"))
        await { UiDump.texts(root).contains("Following") }
        // The backend's own answer, not only the button's text, must show the follow.
        assertTrue(post("v2/users/getIsFollowed", "{\"user_id\":1}").contains("\"is_followed\":true"))
        UiDump.clickText(root, "Mei Lin")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(OtherMemberActivity::class.java.name, opened.component!!.className)
        assertEquals("meilin", opened.getStringExtra("userName"))
    }
}
