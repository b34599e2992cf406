/*
 * Runs the block flow twice against member 1: once to block and once to unblock. Each pass opens
 * the profile and taps the header's back button, which brings up the options sheet. It then picks
 * the option by its text, builds the block screen from the intent that option started, checks the
 * title and confirms with the first button. The backend's profile then shows whether the member is
 * blocked. The second pass depends on the block stored by the first, which is why the sheet offers
 * Unblock.
 */
package ist.giloo.android.ui.main.member.v2.block

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import ist.giloo.android.R
import ist.giloo.android.UiDump
import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ProfileContentFragment
import unnamed.SignedInTest

/** Blocking a member from the options sheet of their profile, then unblocking them the same way. */
class MemberBlockActivityTest : SignedInTest() {
    /** Opens Mei's profile, taps [option] in its options sheet and confirms on the block screen that opens. */
    private fun confirm(option: String, title: String) {
        val profile = Robolectric.buildActivity(OtherMemberActivity::class.java,
            Intent(app, OtherMemberActivity::class.java).putExtra("userId", 1).putExtra("userName", "meilin")).setup().get()
        // The sheet is opened only after the profile fragment has its user.
        await { profile.supportFragmentManager.fragments.any { it is ProfileContentFragment && it.user != null } }
        val page = profile.supportFragmentManager.fragments.first { it is ProfileContentFragment } as ProfileContentFragment
        page.getBinding().backButton.performClick()
        // The options sheet is the latest dialog shown, and its decor view is searched by text.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // The option's text can appear after the sheet opens, so the wait comes before the click.
        await { UiDump.texts(sheet).contains(option) }
        assertTrue(UiDump.clickText(sheet, option))
        val activity = Robolectric.buildActivity(MemberBlockActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        assertEquals(title, activity.findViewById<TextView>(R.id.titleText)!!.text.toString())
        activity.findViewById<Button>(R.id.firstButton)!!.performClick()
        // Confirming finishes the screen, and the result code is read only after that.
        await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /**
     * Reads the block flag straight from the backend. It is false unless the answer contains
     * is_blocked set to true.
     */
    private fun blocked() = post("v2/users/getProfileById", "{\"user_id\":1}").contains("\"is_blocked\":true")

    @Test
    fun blocksThenUnblocksAMember() {
        confirm("Block", "Block Mei Lin?")
        assertTrue(blocked())
        confirm("Unblock", "Unblock Mei Lin?")
        assertEquals(false, blocked())
    }
}
