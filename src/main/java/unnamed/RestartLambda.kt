/*
 * Holds the arguments of one composable of FilmDetailActivity and calls it again on invoke,
 * choosing which function by kind. The five-argument constructor leaves third null, which is
 * enough for kinds 2 and 3. The tab-bar constructor fixes kind 4, which falls to the else branch.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ist.giloo.android.data.model.response.v2.EpisodePageResponse
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/**
 * Composes a part of FilmDetailActivity again when its scope restarts: kind 2 the page
 * indicator, kind 3 a video's card; the tab bar has a constructor of its own.
 */
class RestartLambda private constructor(private val activity: FilmDetailActivity, private val first: Any?, private val second: Any?,
                                        private val third: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    constructor(activity: FilmDetailActivity, first: Any?, second: Any?, changed: Int, kind: Int) :
        this(activity, first, second, null, changed, kind)

    /**
     * selectedTab is stored boxed in first, and the two callbacks go into second and third.
     */
    constructor(activity: FilmDetailActivity, selectedTab: Int, onTabSelected: ((Any?) -> Any?), onAction: (() -> Any?), changed: Int) :
        this(activity, selectedTab, onTabSelected, onAction, changed, 4)

    /**
     * The force argument is ignored; each call passes changed with its lowest bit set.
     */
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            2 -> activity.PageIndicator(first as PagerHolder, second as Modifier, composer, changed or 1)
            // Any kind other than 2 or 3 is treated as the tab bar, so first must hold an Int or
            // the cast fails.
            3 -> activity.VideoCard(first as EpisodePageResponse.Video, second as ((Any?) -> Any?), composer, changed or 1)
            else -> activity.TabBar(first as Int, second as ((Any?) -> Any?), third as (() -> Any?), composer, changed or 1)
        }
    }
}
