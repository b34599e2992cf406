package unnamed

/** The image loader's registered components; keyers are pairs of a DataKeyer and the class it keys. */
class LoaderComponents(@JvmField val keyers: List<KeyedPair>)
