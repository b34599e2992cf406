package unnamed

import androidx.compose.foundation.pager.PagerState

/** A pager's state, as the screens read it: its page count and current page. */
class PagerHolder(@JvmField val state: PagerState) {
    fun pageCount(): Int = state.pageCount

    fun currentPage(): Int = state.currentPage
}
