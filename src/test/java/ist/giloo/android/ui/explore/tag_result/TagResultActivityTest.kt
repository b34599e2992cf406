package ist.giloo.android.ui.explore.tag_result

import android.content.Intent
import ist.giloo.android.data.model.bean.Tag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.ReadingsFragment
import unnamed.SignedInTest

/** A tag opened from a reading, as the reading page opens it: the readings under that tag are listed. */
class TagResultActivityTest : SignedInTest() {
    @Test
    fun listsTheTagsReadings() {
        val intent = Intent(app, TagResultActivity::class.java).putExtra("selectedTagExplore", Tag(3, "Drama")).putExtra("tagId", 3)
        val activity = Robolectric.buildActivity(TagResultActivity::class.java, intent).setup().get()
        val readings = { activity.supportFragmentManager.fragments.filterIsInstance<ReadingsFragment>().firstOrNull()?.adapter?.items.orEmpty() }
        await { readings().isNotEmpty() }
        assertEquals(listOf("Markets after dark"), readings().map { it.title })
    }
}
