package ist.giloo.android.ui.topic.detail

import android.content.Intent
import android.view.View
import ist.giloo.android.UiDump
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.SignedInTest

/** A topic's page, opened by id as the topic list opens it: following the topic is stored. */
class TopicDetailsActivityTest : SignedInTest() {
    private fun open(id: Int) = Robolectric.buildActivity(TopicDetailsActivity::class.java,
        Intent(app, TopicDetailsActivity::class.java).putExtra("playListId", id)).setup().get()

    private fun following(id: Int) = post("v2/topics/getTopicDetail", "{\"id\":$id}").contains("\"is_following\":true")

    @Test
    fun followsTheTopic() {
        val activity = open(5)
        await { activity.curatorAdapter.pageResponse != null }
        assertTrue(UiDump.clickText(activity.window.decorView, "Follow"))
        val followed = { following(5) && UiDump.texts(activity.window.decorView).contains("Following") }
        await(followed)
        assertTrue(followed())
    }

    /** The member's followed topics mark this one as followed; tapping "Following" unfollows it. */
    @Test
    fun unfollowsAFollowedTopic() {
        val activity = open(4)
        val followingButton = activity.viewHolder.followingButton as View
        await { followingButton.isShown }
        assertTrue(UiDump.clickText(activity.window.decorView, "Following"))
        val unfollowed = { !following(4) && UiDump.texts(activity.window.decorView).contains("Follow") }
        await(unfollowed)
        assertTrue(unfollowed())
    }
}
