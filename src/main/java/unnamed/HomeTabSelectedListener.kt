package unnamed

import com.google.android.material.tabs.TabLayout

/** A tap on a home tab turns the pager to that tab's page. */
class HomeTabSelectedListener(private val tabLayout: TabLayout, private val fragment: HomeTabsFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.binding.viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
