package unnamed

/** The receiver of a wheel scroll block: the scrolling logic whose scope the block scrolls. */
class ScrollScopeHolder(@JvmField val logic: ScrollLogic)
