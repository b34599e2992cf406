package unnamed

import ist.giloo.android.data.model.response.GetProfileByUsernameResponse

/**
 * The lazily read values of a profile's episodes tab (UserEpisodesFragment), by kind: 0 the
 * profile page's scroll view, 1 the profile page itself, 2 its pager, 3 whether it shows grids,
 * 4 the tab's adapter over its episodes.
 */
class FragmentValueProvider(private val fragment: UserEpisodesFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val profile = fragment.parentFragment as ProfileContentFragment
        return when (kind) {
            0 -> profile.scrollView
            1 -> profile
            2 -> profile.viewPager
            3 -> profile.gridMode
            else -> EpisodesAdapter(fragment.episodes)
        }
    }
}
