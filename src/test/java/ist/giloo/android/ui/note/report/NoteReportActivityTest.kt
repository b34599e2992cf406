/*
 * Covers reporting a note in three ways. One test goes from the note's page through its options
 * dialog to the report screen and the stored note_reports record. One checks that a blank reason
 * disables submitting, and one checks that a note the backend refuses leaves the screen open. open
 * builds the report screen straight from a note id and types the reason before any click.
 */
package ist.giloo.android.ui.note.report

import android.app.Activity
import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ist.giloo.android.R
import ist.giloo.android.ui.note.NoteDetailActivity
import unnamed.SignedInTest

/** A note reported from the options of its page: the typed reason is stored against the note. */
class NoteReportActivityTest : SignedInTest() {
    /**
     * Builds the report screen from an intent that carries only noteId, skipping the note page,
     * then fills in the reason.
     */
    private fun open(noteId: Int, reason: String): NoteReportActivity {
        val intent = Intent(app, NoteReportActivity::class.java).putExtra("noteId", noteId)
        val activity = Robolectric.buildActivity(NoteReportActivity::class.java, intent).setup().get()
        activity.binding.reasonInput.setText(reason)
        return activity
    }

    @Test
    fun reportsANoteFromItsPage() {
        val page = Robolectric.buildActivity(NoteDetailActivity::class.java,
            Intent(app, NoteDetailActivity::class.java).putExtra("noteId", 2).putExtra("episodeId", 4)).setup().get()
        // The more button is clicked only once the page has its note.
        await { page.note != null }
        page.binding.moreButton.performClick()
        // The options dialog can show after the click returns, so the wait checks that the latest
        // dialog is showing.
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.reportOption)!!.performClick()
        val intent = shadowOf(page).nextStartedActivity
        // The page passes its noteId to the report screen, and the default of -1 makes a missing
        // extra fail.
        assertEquals(2, intent.getIntExtra("noteId", -1))
        val activity = Robolectric.buildActivity(NoteReportActivity::class.java, intent).setup().get()
        activity.binding.reasonInput.setText("Spoils the ending.")
        activity.binding.submitButton.performClick()
        await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The stored table's text is the failure message. note_id and reason must sit together in
        // one record.
        assertTrue(stored("note_reports"), stored("note_reports").contains("\"note_id\":2,\"reason\":\"Spoils the ending.\""))
    }

    @Test
    fun aBlankReasonCannotBeSent() {
        val activity = Robolectric.buildActivity(NoteReportActivity::class.java,
            Intent(app, NoteReportActivity::class.java).putExtra("noteId", 1)).setup().get()
        assertFalse(activity.binding.submitButton.isEnabled) // nothing typed yet
        activity.binding.reasonInput.setText("Spoils")
        assertTrue(activity.binding.submitButton.isEnabled)
        // Spaces alone count as blank, so the button turns off again after a valid reason.
        activity.binding.reasonInput.setText("   ")
        assertFalse(activity.binding.submitButton.isEnabled)
    }

    @Test
    fun aNoteTheBackendRefusesKeepsTheScreenOpen() {
        // Note 99 is one the backend refuses to accept a report for.
        val activity = open(99, "Gone already?")
        activity.binding.submitButton.performClick()
        // Waits for the loading cover to go once the refused request returns.
        await { activity.binding.loadingLayout.visibility == View.GONE }
        assertEquals(View.GONE, activity.binding.loadingLayout.visibility) // no loading cover stays over the form
        // The screen stays open, and the reason is not stored.
        assertFalse(activity.isFinishing)
        assertFalse(stored("note_reports").contains("Gone already?"))
    }
}
