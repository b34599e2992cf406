/*
 * Opens the topic list on the signed-in test base and waits until a seeded topic's title is drawn.
 * It then taps that title and checks that the topic details screen starts with that topic's id as
 * the playListId extra.
 */
package ist.giloo.android.ui.topic

import android.content.Intent
import ist.giloo.android.UiDump
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.SignedInTest

/** The topics list (nothing in the app starts it): the seeded topics; a tapped one opens its page. */
class TopicActivityTest : SignedInTest() {
    @Test
    fun listsTopicsAndOpensOne() {
        val activity = Robolectric.buildActivity(TopicActivity::class.java, Intent(app, TopicActivity::class.java)).setup().get()
        val root = activity.window.decorView
        // Waiting first keeps the click from running before the list has loaded.
        await { UiDump.texts(root).contains("城市夜晚") }
        assertTrue(UiDump.clickText(root, "城市夜晚"))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(TopicDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(5, opened.getIntExtra("playListId", -1))
    }
}
