package unnamed

/** How a user-details request of the push SDK ended. */
enum class UserDetailsResult { SUCCESS, FAILED }
