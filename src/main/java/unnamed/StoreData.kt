package unnamed

/** Data that the store read or wrote; [hash] is the value's hash when it was stored. */
class StoreData(@JvmField val value: Any?, @JvmField val hash: Int, version: Int) : StoreState(version)
