package unnamed

/** The store's data could not be read; [error] is why. */
class ReadErrorState(@JvmField val error: Throwable, version: Int) : StoreState(version)
