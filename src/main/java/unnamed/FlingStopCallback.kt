package unnamed

/** Told the velocity that a wheel scroll ended with, so a fling can carry it on. */
fun interface FlingStopCallback {
    fun invoke(velocity: FlingVelocity)
}
