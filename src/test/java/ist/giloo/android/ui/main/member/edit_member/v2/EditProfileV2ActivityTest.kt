/*
 * Drives the profile editor through the real screens. Each row test opens the member's own profile
 * and reaches the editor through the share button. It then taps one row and builds the row screen
 * from the intent the editor started for a result. That row screen is built on its own, so its
 * result reaches the editor only when the test passes it to receiveResult by hand. The test then
 * checks the editor's label and the backend's getCurrentUser answer. The mailing-list test builds
 * the editor directly and toggles that row in place, and the validation tests only read the Finish
 * button's enabled state.
 */
package ist.giloo.android.ui.main.member.edit_member.v2

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ist.giloo.android.R
import ist.giloo.android.UiDump
import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppDataSource
import unnamed.ProfileContentFragment
import unnamed.SignedInTest

/** The member edits their profile from their own profile page: a row's change is saved to the backend and shown back. */
class EditProfileV2ActivityTest : SignedInTest() {
    /**
     * Returns the editor, the intent it started for the row and the row screen built from that
     * intent, in that order. A test keeps the intent so it can later give it to receiveResult,
     * which pairs the result with that pending request.
     */
    private fun openRow(row: Int): Triple<EditProfileV2Activity, Intent, EditProfileRowActivity> {
        // User 2 is opened as the member's own profile, whose share button leads to the editor.
        val profile = Robolectric.buildActivity(OtherMemberActivity::class.java,
            Intent(app, OtherMemberActivity::class.java).putExtra("userId", 2).putExtra("userName", "arunrao")).setup().get()
        // The profile fragment loads its user on its own schedule, so the header is clicked only
        // once that user is set.
        await { profile.supportFragmentManager.fragments.any { it is ProfileContentFragment && it.user != null } }
        val page = profile.supportFragmentManager.fragments.first { it is ProfileContentFragment } as ProfileContentFragment
        page.getBinding().shareButton.performClick()
        // The editor is built from the intent the share click started, so it gets the same extras
        // it would get in the app.
        val editor = Robolectric.buildActivity(EditProfileV2Activity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        editor.findViewById<View>(row)!!.performClick()
        // The row click has to start its screen for a result. Otherwise there is no pending intent
        // here and the test fails before the row screen is built.
        val rowIntent = shadowOf(editor).nextStartedActivityForResult.intent
        return Triple(editor, rowIntent, Robolectric.buildActivity(EditProfileRowActivity::class.java, rowIntent).setup().get())
    }

    @Test
    fun savesTheNameAndShowsItBack() {
        val (editor, rowIntent, row) = openRow(R.id.layoutNickname)
        // The nickname row sends 211 as keyWhichEdit. A missing extra would read as the default 0
        // and fail this check.
        assertEquals(211, rowIntent.getIntExtra("keyWhichEdit", 0))
        row.binding.layoutName.etxtName.setText("Arun K.")
        row.binding.btnFinish.performClick()
        // The row screen finishes on its own after Finish. Its result code and intent are read
        // only after that.
        await { row.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(row).resultCode)
        // Hands the row's result to the editor as the app would on return, and this is what
        // updates the label checked next.
        shadowOf(editor).receiveResult(rowIntent, Activity.RESULT_OK, shadowOf(row).resultIntent)
        assertEquals("Arun K.", editor.findViewById<TextView>(R.id.textNickname)!!.text.toString())
        // getCurrentUser is asked again, so the check reads what the backend stored rather than
        // the editor's label.
        assertTrue(post("v1/users/getCurrentUser", "{}").contains("\"name\":\"Arun K.\""))
    }

    @Test
    fun theEditorOpenedAgainShowsTheSavedPhone() {
        val (editor, rowIntent, row) = openRow(R.id.layoutPhone)
        row.binding.layoutMobile.etxtMobile.setText("0912345678")
        row.binding.btnFinish.performClick()
        await { row.isFinishing }
        shadowOf(editor).receiveResult(rowIntent, Activity.RESULT_OK, shadowOf(row).resultIntent)
        // Waits until the app's current user holds the new number before a second editor is built.
        await { AppDataSource.getInstance().getCurrentUser()?.mobile == "0912345678" }
        // The second editor gets no intent extras, so its phone label can only come from the
        // stored user, not from the first editor.
        val again = Robolectric.buildActivity(EditProfileV2Activity::class.java).setup().get()
        assertEquals("0912345678", again.findViewById<TextView>(R.id.textPhone)!!.text.toString())
    }

    @Test
    fun thePickedLanguageIsSavedAndShownBack() {
        val (editor, rowIntent, row) = openRow(R.id.layoutNotifyLanguage)
        assertEquals("Save", row.binding.btnFinish.text.toString())
        // Opens the language dropdown by clicking the view inside the field that carries the text
        // "Show dropdown menu".
        assertTrue(UiDump.clickText(row.binding.layoutLanguage.selectLanguage, "Show dropdown menu"))
        val input = row.binding.layoutLanguage.selectLanguage.editText as AutoCompleteTextView
        assertTrue(input.isPopupShowing)
        // Idling the main looper lets the popup list lay out before its window is searched.
        shadowOf(Looper.getMainLooper()).idle()
        // The popup lives in a window of its own, so the newest window's root is searched for the
        // entry instead of the row screen.
        assertTrue(UiDump.clickText(WindowManagerGlobal.getInstance().windowViews.last(), "Simplified Chinese"))
        row.binding.btnFinish.performClick()
        await { row.isFinishing }
        shadowOf(editor).receiveResult(rowIntent, Activity.RESULT_OK, shadowOf(row).resultIntent)
        assertEquals("Simplified Chinese", editor.findViewById<TextView>(R.id.textNotifyLanguage)!!.text.toString())
        // The picked entry is stored as its language code: Simplified Chinese becomes zh-CN.
        assertTrue(post("v1/users/getCurrentUser", "{}").contains("\"preferred_lang\":\"zh-CN\""))
    }

    @Test
    fun addsALinkAndShowsItBack() {
        val (editor, rowIntent, row) = openRow(R.id.layoutLinks)
        assertEquals(214, rowIntent.getIntExtra("keyWhichEdit", 0))
        // The first link row's type and path views are filled in directly. Its view holder exists
        // only after the list has laid out.
        val link = row.binding.layoutLinks.rvLink.findViewHolderForAdapterPosition(0)!!.itemView
        link.findViewById<TextView>(R.id.linkType)!!.text = "link"
        link.findViewById<TextView>(R.id.linkPath)!!.text = "not a url"
        // With a type set but a path that is not a URL, Finish stays disabled.
        assertFalse(row.binding.btnFinish.isEnabled)
        link.findViewById<TextView>(R.id.linkPath)!!.text = "https://example.com/arun"
        row.binding.btnFinish.performClick()
        await { row.isFinishing }
        shadowOf(editor).receiveResult(rowIntent, Activity.RESULT_OK, shadowOf(row).resultIntent)
        assertEquals(1, editor.findViewById<RecyclerView>(R.id.recyclerLinks)!!.adapter!!.itemCount)
        assertTrue(post("v1/users/getCurrentUser", "{}").contains("https://example.com/arun"))
    }

    @Test
    fun theMailingListRowSwitchesTheFlagOnAndOff() {
        // Built without an intent, the editor loads the current user itself, and the row clicks
        // wait for that user.
        val editor = Robolectric.buildActivity(EditProfileV2Activity::class.java).setup().get()
        await { editor.user != null }
        editor.findViewById<View>(R.id.layoutUsername)!!.performClick()
        // getLatestDialog returns the last dialog shown, so null here means the username tap
        // opened none.
        assertNull(ShadowDialog.getLatestDialog())
        val row = editor.findViewById<View>(R.id.layoutMailingList)!!
        // Each click flips isInMailingList between 0 and 1 and saves it, and the backend is read
        // after each wait.
        row.performClick()
        await { editor.user?.isInMailingList == 1 }
        assertTrue(post("v1/users/getCurrentUser", "{}").contains("\"is_in_mailinglist\":1"))
        row.performClick()
        await { editor.user?.isInMailingList == 0 }
        assertTrue(post("v1/users/getCurrentUser", "{}").contains("\"is_in_mailinglist\":0"))
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aBlankNameCannotBeSaved() {
        val row = openRow(R.id.layoutNickname).third
        // Spaces alone count as a blank name.
        row.binding.layoutName.etxtName.setText("  ")
        assertFalse(row.binding.btnFinish.isEnabled)
    }

    @Test
    fun aPhoneNumberTakesTenDigits() {
        val (_, rowIntent, row) = openRow(R.id.layoutPhone)
        assertEquals(218, rowIntent.getIntExtra("keyWhichEdit", 0))
        // Nine digits keep Finish disabled and ten enable it, and no other length is checked.
        row.binding.layoutMobile.etxtMobile.setText("091234567")
        assertFalse(row.binding.btnFinish.isEnabled)
        row.binding.layoutMobile.etxtMobile.setText("0912345678")
        assertTrue(row.binding.btnFinish.isEnabled)
    }
}
