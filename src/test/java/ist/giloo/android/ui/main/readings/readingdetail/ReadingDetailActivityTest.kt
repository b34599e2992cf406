/*
 * Opens reading 1 by id and works its love and save icons. The page's flags and icon selection are
 * compared with what the backend returns for the same reading. The open helper waits for the
 * NavigationHost fragment to hold its reading response, because the icons act on the loaded
 * reading. The second test removes the active network to check that a failed love changes nothing
 * on the page or in the backend.
 */
package ist.giloo.android.ui.main.readings.readingdetail

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.ImageView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.NavigationHost
import unnamed.SignedInTest

/** A reading, opened by id as the search's readings open it: its love and save icons toggle what the backend stores. */
class ReadingDetailActivityTest : SignedInTest() {
    private fun open(): NavigationHost {
        val intent = Intent(app, ReadingDetailActivity::class.java).putExtra("readingId", "1")
        val activity = Robolectric.buildActivity(ReadingDetailActivity::class.java, intent).setup().get()
        // The icons are used only after the NavigationHost fragment has its reading response.
        await { activity.supportFragmentManager.fragments.any { it is NavigationHost && it.readingResponse != null } }
        return activity.supportFragmentManager.fragments.first { it is NavigationHost } as NavigationHost
    }

    /** The reading's loved and saved state that the backend stores for the member. */
    private fun stored(): List<Boolean> {
        // Asks the backend afresh and returns the loved flag, then the saved flag.
        val reading = JsonParser.parseString(post("v2/pages/getReadingPage", "{\"reading_id\":1}")).asJsonObject["data"].asJsonObject
        return listOf(reading["is_loved"].asBoolean, reading["is_saved"].asBoolean)
    }

    @Test
    fun lovesAndSavesTheReadingThenUndoesBoth() {
        val page = open()
        val love = page.binding.firstIcon as ImageView
        val save = page.binding.secondIcon as ImageView
        // Each click is awaited through the page flag before the backend is read, so the read
        // comes after that click's request.
        love.performClick()
        await { page.isLoved }
        assertEquals(listOf(true, false), stored())
        assertTrue(love.isSelected)
        save.performClick()
        await { page.isSaved }
        assertEquals(listOf(true, true), stored())
        assertTrue(save.isSelected)

        // Both undo clicks go out back to back, and a single wait covers both.
        love.performClick()
        save.performClick()
        await { !page.isLoved && !page.isSaved }
        assertEquals(listOf(false, false), stored())
        assertFalse(love.isSelected || save.isSelected)
    }

    @Test
    fun aLoveThatFailsPutsTheIconBack() {
        val page = open()
        val love = page.binding.firstIcon as ImageView
        // Setting the active network info to null makes the app see no connection, so the love
        // request fails and a toast is shown.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        love.performClick()
        await { ShadowToast.getLatestToast() != null }
        // After the failure, neither the page flag nor the icon selection stays on.
        assertFalse(page.isLoved || love.isSelected)
        // The backend still has both flags off.
        assertEquals(listOf(false, false), stored())
    }
}
