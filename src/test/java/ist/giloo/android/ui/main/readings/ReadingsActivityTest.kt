/*
 * Starts the readings list with readingSinglePage set, so its fragment loads at once. It waits for
 * the readings to show, then taps one and checks the detail screen that the tap starts.
 */
package ist.giloo.android.ui.main.readings

import android.content.Intent
import ist.giloo.android.UiDump
import ist.giloo.android.ui.main.readings.readingdetail.ReadingDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.SignedInTest

/** The readings list (nothing in the app starts it; its fragment loads at once on "readingSinglePage"): a tapped reading opens its page. */
class ReadingsActivityTest : SignedInTest() {
    @Test
    fun listsReadingsAndOpensOne() {
        val intent = Intent(app, ReadingsActivity::class.java).putExtra("readingSinglePage", true)
        val activity = Robolectric.buildActivity(ReadingsActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // One title marks the list as loaded. The second title must then be present too, and a
        // failure prints all texts found.
        await { UiDump.texts(root).contains("Filming a river") }
        assertTrue(UiDump.texts(root).toString(), UiDump.texts(root).contains("Markets after dark"))
        assertTrue(UiDump.clickText(root, "Markets after dark"))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ReadingDetailActivity::class.java.name, opened.component!!.className)
        // The reading id travels as a String extra, so getStringExtra reads it, and the tapped
        // reading's id is 2.
        assertEquals("2", opened.getStringExtra("readingId"))
    }
}
