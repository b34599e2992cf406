/*
 * Moves a pager by mode: 0 steps back one page, 1 steps forward one page, and any other mode
 * scrolls at default priority with a LoadPageAction.
 */
package unnamed

class PagerStepLambda(
    val pager: PagerController,
    val mode: Int
) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                val idx = pager.currentPage() - 1
                // These bounds checks make a step past the first or last page a no-op.
                if (idx < 0) return
                pager.scrollToPage(idx)
            }
            1 -> {
                val idx = pager.currentPage() + 1
                if (idx >= pager.pageCount()) return
                pager.scrollToPage(idx)
            }
            else -> {
                pager.scroll(ScrollPriority.Default, LoadPageAction(2, null, 1))
            }
        }
    }
}
