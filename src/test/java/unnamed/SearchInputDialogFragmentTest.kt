/*
 * Shows SearchInputDialogFragment over a bare AppCompatActivity and drives its input field through
 * the IME done action. An empty field leaves the dialog added, and a typed keyword removes it. The
 * test then queries the suggestions content provider until the keyword appears or 5000 ms pass,
 * and checks that the first row's query is the keyword.
 */
package unnamed

import android.net.Uri
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import ist.giloo.android.util.InputFieldLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The search input dialog: a blank keyword is refused, a typed one is searched and kept as recent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchInputDialogFragmentTest {
    @Test
    fun searchesAndKeepsTheQueryAsRecent() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = SearchInputDialogFragment()
        dialog.show(activity.supportFragmentManager, "search")
        // idle() runs the main looper's pending work, so the show transaction commits and the
        // dialog's binding exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val field = dialog.binding.inputField as InputFieldLayout

        // Pressing done with the field still empty must not close the dialog.
        field.editText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)

        field.editText.setText("tiger")
        field.editText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idle()
        // With a keyword typed, the same action removes the dialog.
        assertFalse(dialog.isAdded)

        // SearchRecentSuggestions saves on a thread of its own.
        val deadline = System.currentTimeMillis() + 5000
        // The query runs again inside the loop, because a cursor taken before the row is written
        // stays empty. Once the deadline passes, the loop stops and the assert below fails.
        var recent = activity.contentResolver.query(
            Uri.parse("content://ist.giloo.android.ui.explore.search_result.GilooSuggestionProvider/suggestions"),
            arrayOf("query"), null, null, null)!!
        while (!recent.moveToFirst() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            recent = activity.contentResolver.query(
                Uri.parse("content://ist.giloo.android.ui.explore.search_result.GilooSuggestionProvider/suggestions"),
                arrayOf("query"), null, null, null)!!
        }
        assertTrue(recent.moveToFirst())
        // Column 0 is "query", the only column in the projection.
        assertEquals("tiger", recent.getString(0))
    }
}
