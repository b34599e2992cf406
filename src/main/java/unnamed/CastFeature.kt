package unnamed

/** The cast UI features whose use the cast framework counts. */
enum class CastFeature {
    SEEK_CONTROLLER,
    CAST_OUTPUT_SWITCHER_ENABLED,
    CAST_TRANSFER_TO_LOCAL_ENABLED
}
