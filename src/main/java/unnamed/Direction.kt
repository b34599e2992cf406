package unnamed

/** The screen edge that an in-app badge sits against. */
enum class Direction {
    LEFT,
    RIGHT
}
