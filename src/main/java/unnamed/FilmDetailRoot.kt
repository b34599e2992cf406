package unnamed

import androidx.compose.runtime.Composer
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/**
 * FilmDetailActivity's root content (kind 2), which its onCreate sets on the compose view: the
 * detail screen of the activity's view model. (The class ContentLambda with a kind and a captured
 * value is another content block of the same name.)
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ContentLambda(activity: FilmDetailActivity, kind: Int): Function2<Composer, Int, Unit> = { composer, changed ->
    if ((changed and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        activity.ScreenRoot(activity.getViewModel(), composer, 0)
    }
}
