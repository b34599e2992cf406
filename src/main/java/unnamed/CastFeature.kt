package unnamed

/** The cast UI features whose use the cast framework counts. */
enum class CastFeature {
    SEEK_CONTROLLER
}
