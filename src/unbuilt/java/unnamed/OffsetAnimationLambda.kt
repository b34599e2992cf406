package unnamed

/**
 * Flings inside [runScroll] with the part of [available] along the orientation and returns
 * the velocity with that part replaced by what the fling left over.
 */
internal suspend fun ScrollingLogic.flingAlongOrientation(
    available: Velocity,
    runScroll: suspend (suspend ScrollScope.() -> Unit) -> Unit
): Velocity {
    var result = available
    runScroll {
        val flingScope = FlingScrollScope(this@flingAlongOrientation, this)
        val behavior = flingBehavior
        val before = result
        val velocity = reverseIfNeeded(
            if (orientation == Orientation.Horizontal) available.x else available.y
        )
        // The result is reversed back, so the leftover uses the same sign as available.
        val left = reverseIfNeeded(with(behavior) { flingScope.performFling(velocity) })
        // Only the axis along the orientation is replaced; the other part of the velocity is kept.
        result = if (orientation == Orientation.Horizontal) {
            before.copy(x = left)
        } else {
            before.copy(y = left)
        }
    }
    return result
}
