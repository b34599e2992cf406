/*
 * Reports member 1 from their profile. The header's back button opens the options sheet, and
 * Report starts the report screen, which is built from that intent. The submit button stays
 * disabled until a reason is typed. After sending, the screen finishes with RESULT_OK, and the
 * stored violator_reports table has to hold the member id and the reason in one record.
 */
package ist.giloo.android.ui.main.member.v2.report

import android.app.Activity
import android.content.Intent
import ist.giloo.android.UiDump
import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ProfileContentFragment
import unnamed.SignedInTest

/** A member reported from the options sheet of their profile: the typed reason is stored against the member. */
class MemberReportActivityTest : SignedInTest() {
    @Test
    fun reportsAMemberFromTheirProfile() {
        val profile = Robolectric.buildActivity(OtherMemberActivity::class.java,
            Intent(app, OtherMemberActivity::class.java).putExtra("userId", 1).putExtra("userName", "meilin")).setup().get()
        // The options sheet is opened only after the profile fragment has its user.
        await { profile.supportFragmentManager.fragments.any { it is ProfileContentFragment && it.user != null } }
        val page = profile.supportFragmentManager.fragments.first { it is ProfileContentFragment } as ProfileContentFragment
        page.getBinding().backButton.performClick()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        await { UiDump.texts(sheet).contains("Report") }
        assertTrue(UiDump.clickText(sheet, "Report"))
        val intent = shadowOf(profile).nextStartedActivity
        // The report screen learns whom to report only from userId. The default of -1 makes a
        // missing extra fail.
        assertEquals(1, intent.getIntExtra("userId", -1))

        val activity = Robolectric.buildActivity(MemberReportActivity::class.java, intent).setup().get()
        assertFalse(activity.binding.submitButton.isEnabled) // a blank report can't be sent
        activity.binding.reasonInput.setText("Spam links.")
        // Sends with the screen's button labelled Report, found by text the way a user would find
        // it.
        assertTrue(UiDump.clickText(activity.window.decorView, "Report"))
        await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The stored table's text is the failure message. The check needs user_id and reason next
        // to each other in one record.
        assertTrue(stored("violator_reports"), stored("violator_reports").contains("\"user_id\":1,\"reason\":\"Spam links.\""))
    }
}
