/*
 * Drives the account removal screen through one helper that clicks the first button, waits for the
 * email field, enters an address, submits, and then waits until the screen either finishes or
 * shows a dialog. The two cases check the result against the session store and the backend. A
 * matching address finishes the screen and clears the token, while a different address leaves the
 * screen open and the account in place.
 */
package ist.giloo.android.ui.setting.removeaccount

import android.widget.Button
import android.widget.EditText
import ist.giloo.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import unnamed.SessionStore
import unnamed.SignedInTest

/** Removing the signed-in account (Arun) as the deep link opens the page: confirm, type the account's email, remove. */
class AccountRemoveActivityTest : SignedInTest() {
    private fun remove(email: String): AccountRemoveActivity {
        val activity = Robolectric.buildActivity(AccountRemoveActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.tail_button)!!.performClick()
        val input = activity.findViewById<EditText>(R.id.email_input)!!
        await { input.isShown }
        input.setText(email)
        activity.findViewById<Button>(R.id.activity_account_remove_second_button)!!.performClick()
        // Either outcome ends the wait, so the same helper serves both the accepted address and
        // the refused one.
        await { activity.isFinishing || ShadowDialog.getLatestDialog() != null }
        return activity
    }

    @Test
    fun theAccountIsRemovedAndTheSessionEnds() {
        assertTrue(remove("arun@example.com").isFinishing)
        assertNull(SessionStore.getInstance(app).token)
        // With the token gone, the backend answers the current-user call with an error body that
        // carries a code field.
        assertTrue(post("v1/users/getCurrentUser", "{}").contains("\"code\""))
    }

    @Test
    fun anotherEmailIsRefusedWithTheFailureDialog() {
        assertFalse(remove("mei@example.com").isFinishing)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(true, post("v1/users/getCurrentUser", "{}").contains("arun"))
    }
}
