package unnamed

/** How the stored session was opened. */
enum class LoginMethod { EMAIL, GOOGLE, FACEBOOK }
