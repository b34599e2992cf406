package ist.giloo.android.ui.main.readings.readingdetail

import android.content.Intent
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.NavigationHost
import unnamed.SignedInTest

/** A reading, opened by id as an episode's readings open it: loving and saving it are stored. */
class ReadingDetailActivityTest : SignedInTest() {
    @Test
    fun lovesAndSavesTheReading() {
        val intent = Intent(app, ReadingDetailActivity::class.java).putExtra("readingId", "1")
        val activity = Robolectric.buildActivity(ReadingDetailActivity::class.java, intent).setup().get()
        await { activity.supportFragmentManager.fragments.any { it is NavigationHost && it.readingResponse != null } }
        val page = activity.supportFragmentManager.fragments.first { it is NavigationHost } as NavigationHost
        (page.binding.firstIcon as View).performClick()
        await { post("v2/pages/getReadingPage", "{\"reading_id\":1}").contains("\"is_loved\":true") }
        (page.binding.secondIcon as View).performClick()
        await { post("v2/pages/getReadingPage", "{\"reading_id\":1}").contains("\"is_saved\":true") }
        val stored = post("v2/pages/getReadingPage", "{\"reading_id\":1}")
        assertTrue(stored, stored.contains("\"is_loved\":true") && stored.contains("\"is_saved\":true"))
    }
}
