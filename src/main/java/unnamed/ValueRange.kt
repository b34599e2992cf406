package unnamed

/** A start value with the lower and upper bounds that it may move between. */
class ValueRange(@JvmField val start: Int, @JvmField val lower: Int, @JvmField val upper: Int)
