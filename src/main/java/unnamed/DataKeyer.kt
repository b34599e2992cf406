package unnamed

/** Turns load data into a memory cache key string: type 0 keys files, other types key URIs. */
class DataKeyer(@JvmField val type: Int)
