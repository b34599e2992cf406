package unnamed

/** A loading state event; code 0 is the first frame rendered. */
class StateEvent(@JvmField val code: Int)
