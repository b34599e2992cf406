package unnamed

/** A data state that a later write has outdated; seeing it where data is expected is a bug. */
class StaleState(version: Int) : StoreState(version)
