/*
 * Drives the playlist form from a blank start. The submit button must stay disabled until a title
 * is typed, and the header, fields and button must stack top to bottom. A submit must then finish
 * the form with RESULT_OK and a result carrying the new id and name. That id must also appear in
 * the backend's list for the member's username, which is read after the result intent.
 */
package ist.giloo.android.ui.playlist

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.SignedInTest

/** Creating a playlist from the member's playlists tab: the new list is stored and handed back. */
class CreatePlaylistActivityTest : SignedInTest() {
    @Test
    fun createsAPlaylist() {
        // A bare null would make putExtra ambiguous, so the cast picks the Serializable overload;
        // the key is present but holds null.
        val intent = Intent(app, CreatePlaylistActivity::class.java).putExtra("keyPlaylist", null as java.io.Serializable?)
        val activity = Robolectric.buildActivity(CreatePlaylistActivity::class.java, intent).setup().get()
        val submit = activity.binding.submitButton as Button
        assertFalse(submit.isEnabled)
        // the header, the three fields and the button stand one under another
        val b = activity.binding
        // Views have zero height until layout runs, so window positions are read only after the
        // button has a height.
        await { submit.height > 0 }
        val tops = listOf(b.headerText, b.titleInput, b.descriptionInput, b.privacyLayout, submit)
            .map { v -> IntArray(2).also { (v as View).getLocationInWindow(it) }[1] }
        // The list equals its sorted, de-duplicated copy only if the tops strictly increase in the
        // listed order. Two views sharing a top, as in [0, 40, 40, ...], shrink the distinct list
        // and fail.
        assertEquals(tops.sorted().distinct(), tops)
        (activity.binding.titleInput as TextInputEditText).setText("Rainy days")
        assertTrue(submit.isEnabled)
        submit.performClick()
        await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // -1 is the default when the extra is missing, and no id in the backend's answer matches
        // it.
        val id = shadowOf(activity).resultIntent.getIntExtra("playlistId", -1)
        assertEquals("Rainy days", shadowOf(activity).resultIntent.getStringExtra("playlistName"))
        // The trailing comma after the id keeps id 1 from matching 12 or 13 in the raw JSON text.
        assertTrue(post("v2/playlists/getPlaylistsByUsername", "{\"username\":\"arunrao\"}").contains("\"id\":$id,"))
    }
}
