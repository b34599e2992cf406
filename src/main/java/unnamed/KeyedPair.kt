package unnamed

/** A component paired with the data class it handles. */
class KeyedPair(@JvmField val first: Any?, @JvmField val second: Any?)
