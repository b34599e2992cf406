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
import unnamed.SignedInTest

/** A note reported from its page's options ("noteId"): the typed reason is stored against the note. */
class NoteReportActivityTest : SignedInTest() {
    private fun open(noteId: Int, reason: String): NoteReportActivity {
        val intent = Intent(app, NoteReportActivity::class.java).putExtra("noteId", noteId)
        val activity = Robolectric.buildActivity(NoteReportActivity::class.java, intent).setup().get()
        activity.binding.reasonInput.setText(reason)
        return activity
    }

    @Test
    fun sendsTheTypedReason() {
        val activity = open(1, "Spoils the ending.")
        activity.binding.submitButton.performClick()
        await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(stored("note_reports"), stored("note_reports").contains("\"note_id\":1,\"reason\":\"Spoils the ending.\""))
    }

    @Test
    fun aBlankReasonCannotBeSent() {
        val activity = open(1, "Spoils")
        activity.binding.reasonInput.setText("   ")
        assertFalse(activity.binding.submitButton.isEnabled)
    }

    @Test
    fun aNoteTheBackendRefusesKeepsTheScreenOpen() {
        val activity = open(99, "Gone already?")
        activity.binding.submitButton.performClick()
        await { activity.binding.loadingLayout.visibility == View.GONE }
        assertFalse(activity.isFinishing)
        assertFalse(stored("note_reports").contains("Gone already?"))
    }
}
