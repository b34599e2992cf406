package unnamed

import androidx.fragment.app.FragmentManager

/** The home tab's first page, the feed: the one the child fragment manager already holds, or a new one. */
class FirstTabHolderContainer(private val fragmentManager: FragmentManager) {
    val value: HomeFragment by lazy {
        fragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() ?: HomeFragment()
    }

    fun getFragment(): HomeFragment = value
}
