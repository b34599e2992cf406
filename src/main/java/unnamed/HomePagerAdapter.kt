package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The home tab's two pages, in the order of its tabs. */
class HomePagerAdapter(fragmentManager: FragmentManager, private val first: Fragment, private val second: Fragment) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment = if (position == 0) first else second
}
