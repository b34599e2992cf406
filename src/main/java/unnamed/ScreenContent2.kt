package unnamed

import androidx.compose.runtime.Composer
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/**
 * The episode page inside its surface: the scaffold of the activity's view model, the activity
 * handling the download buttons. (ScreenContent, without the 2, builds the home screen's sections.)
 */
class ScreenContent2(private val state: FilmDetailState, private val activity: FilmDetailActivity) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            activity.FilmScaffold(activity.getViewModel(), activity, composer, 0)
        }
    }
}
