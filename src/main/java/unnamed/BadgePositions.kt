package unnamed

/** Where an in-app badge sits when its campaign names no place. */
enum class BadgePositions {
    LEFT_BOTTOM
}
