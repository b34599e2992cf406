package ist.giloo.android.ui.explore.tag_result

import android.content.Intent
import android.view.View
import ist.giloo.android.data.model.bean.Tag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.ReadingsFragment
import unnamed.SignedInTest

/** A tag opened from a reading, as the reading page opens it: the readings under that tag are listed, or else the empty text. */
class TagResultActivityTest : SignedInTest() {
    private fun open(tag: Tag): () -> ReadingsFragment? {
        val intent = Intent(app, TagResultActivity::class.java).putExtra("selectedTagExplore", tag).putExtra("tagId", tag.id!!)
        val activity = Robolectric.buildActivity(TagResultActivity::class.java, intent).setup().get()
        return { activity.supportFragmentManager.fragments.filterIsInstance<ReadingsFragment>().firstOrNull() }
    }

    @Test
    fun listsTheTagsReadings() {
        val tagged = open(Tag(3, "Drama"))
        val readings = { tagged()?.adapter?.items.orEmpty() }
        await { readings().isNotEmpty() }
        assertEquals(listOf("Markets after dark"), readings().map { it.title })
        assertEquals(View.GONE, tagged()!!.binding.emptyText.visibility)

        // a tag that no reading has says so
        val untagged = open(Tag(9, "Rivers"))
        await { untagged()?.binding?.emptyText?.visibility == View.VISIBLE }
        assertEquals("No readings yet", untagged()!!.binding.emptyText.text.toString())
    }
}
