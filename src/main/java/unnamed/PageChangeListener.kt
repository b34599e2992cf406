package unnamed

import androidx.viewpager.widget.ViewPager

/**
 * The member profile's pager: the page turned to sets up its tab's header (names, radios, buttons) and the pager's
 * height. The episodes tab picks no radio, so it takes the profile load's newest-first sort, which makes its page
 * again while it is current (pages load only then).
 */
class PageChangeListener(private val fragment: ProfileContentFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        fragment.viewPager.currentPage = position
        fragment.bindTabState(position)
        if (position == 0) fragment.setSortOption(fragment.lovedRadioButton, NotesFilter.SORT_BY_CREATE_TIME_DESC)
        fragment.viewPager.requestLayout()
    }
}
