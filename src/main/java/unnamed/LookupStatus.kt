package unnamed

/** The outcome of a lookup request: found, or the backend answered that nothing was found. */
enum class LookupStatus {
    SUCCEEDED,
    NOT_FOUND,
}
