package unnamed

/** The search result screen as its presenter and callbacks see it. */
interface SearchResultView : ActivityRef {
    fun showContent()
}
