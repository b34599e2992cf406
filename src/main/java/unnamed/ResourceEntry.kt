package unnamed

/** One registered decoder: the data it reads, the resource class it gives, and the decoder itself. */
class ResourceEntry(@JvmField val dataClass: Class<*>, @JvmField val resourceClass: Class<*>, @JvmField val decoder: Any?)
