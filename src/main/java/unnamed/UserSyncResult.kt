package unnamed

/** How a user sync with the push SDK's server ended. */
enum class UserSyncResult { SUCCESS, FAILED }
