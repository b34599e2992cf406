package unnamed

import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** Pull to refresh of the episode page (kind 1): reloads the page. */
class RefreshAction(private val scope: TaskScope, private val model: FilmDetailViewModel, private val activity: FilmDetailActivity,
                    private val kind: Int) : () -> Unit {
    override fun invoke() {
        model.load(activity.getEpisodeId())
    }
}
