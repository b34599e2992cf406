/*
 * Composes a tag chip's label as a padded Text.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ist.giloo.android.data.model.bean.Tag

/** A tag chip's text (kind 3): the tag's title after a hash. */
class TagChipContent(private val kind: Int, private val tag: Tag) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A null title shows just "#", and a title Drama shows "#Drama", padded 12 dp across and 6
        // dp down.
        composer.compose { Text("#" + (tag.title ?: ""), Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) }
    }
}
