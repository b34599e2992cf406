/*
 * Serves as a Compose restart block: when its scope is invalidated, invoke calls the matching
 * FilmDetailActivity section again with the captured list, callbacks and change flags.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ist.giloo.android.data.model.bean.Tag
import ist.giloo.android.data.model.response.v2.EpisodePageResponse
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/**
 * Composes one of FilmDetailActivity's list sections again when its scope restarts; kind picks
 * it: 0 videos, 1 images, 2 episodes, 3 tags.
 */
class MediaSectionRestart(private val activity: FilmDetailActivity, private val list: List<*>, private val onItem: ((Any?) -> Any?),
                          private val onSeeAll: (() -> Any?), private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        // Any kind other than 0, 1 or 2 falls to the tag section, and the list is cast unchecked,
        // so a wrong element type fails only when an item is read.
        when (kind) {
            // ORing 1 into changed sets Compose's force bit, so the section recomposes instead of
            // skipping.
            0 -> activity.VideoSection(list as List<EpisodePageResponse.Video>, onItem, onSeeAll, composer, changed or 1)
            1 -> activity.ImageSection(list as List<EpisodePageResponse.Image>, onItem, onSeeAll, composer, changed or 1)
            2 -> activity.EpisodeSection(list as List<EpisodePageResponse.Season.Episode>, onItem, onSeeAll, composer, changed or 1)
            else -> activity.TagSection(list as List<Tag>, onItem, onSeeAll, composer, changed or 1)
        }
    }
}
