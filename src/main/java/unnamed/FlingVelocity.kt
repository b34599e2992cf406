package unnamed

/** A velocity as a packed (x, y) pair of floats, x in the high 32 bits. */
class FlingVelocity(@JvmField val packed: Long)
