package unnamed

import androidx.viewpager.widget.ViewPager

/** The member profile's pager: the page turned to sets up its tab's header (names, radios, buttons). */
class PageChangeListener(private val fragment: ProfileContentFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        fragment.bindTabState(position)
    }
}
