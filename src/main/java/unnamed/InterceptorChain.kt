package unnamed

/** The chain a load runs through; placeholderCached tells that the placeholder came from the memory cache. */
class InterceptorChain(@JvmField val placeholderCached: Boolean)
