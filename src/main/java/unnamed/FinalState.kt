package unnamed

/** The store is closed for good; [error] is what closed it. */
class FinalState(@JvmField val error: Throwable) : StoreState(Int.MAX_VALUE)
