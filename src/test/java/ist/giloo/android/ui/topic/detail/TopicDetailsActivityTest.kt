package ist.giloo.android.ui.topic.detail

import android.content.Intent
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.SignedInTest

/** A topic's page, opened by id as the topic list opens it: following the topic is stored. */
class TopicDetailsActivityTest : SignedInTest() {
    @Test
    fun followsTheTopic() {
        val intent = Intent(app, TopicDetailsActivity::class.java).putExtra("playListId", 5)
        val activity = Robolectric.buildActivity(TopicDetailsActivity::class.java, intent).setup().get()
        await { activity.curatorAdapter.pageResponse != null }
        (activity.viewHolder.followButton as View).performClick()
        await { post("v2/topics/getTopicDetail", "{\"id\":5}").contains("\"is_following\":true") }
        assertTrue(post("v2/topics/getTopicDetail", "{\"id\":5}").contains("\"is_following\":true"))
    }
}
