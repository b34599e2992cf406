/*
 * Keeps the arguments of one activity composable call and replays that call on the composer it is
 * given. The changed flags always go back with bit 0 set (changed or 1).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ist.giloo.android.data.model.bean.Tag
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** Composes FilmDetailActivity's tag chip (kind 0) or image pager (kind 1) again when its scope restarts. */
class ContentRestart(private val activity: FilmDetailActivity, private val first: Any?, private val second: Any?,
                     private val modifier: Modifier?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Kind 0 casts first to Tag and second to a function. Every other kind takes the pager
        // path, where a null modifier throws at !!.
        if (kind == 0) {
            activity.TagChip(first as Tag, second as (() -> Any?), modifier, composer, changed or 1)
        } else {
            activity.ImagePager(first as List<*>, second as ComposableBlock, modifier!!, composer, changed or 1)
        }
    }
}
