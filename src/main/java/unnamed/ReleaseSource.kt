package unnamed

/** The user endpoints that the login and profile view models call, as one source. */
class ReleaseSource(@JvmField val api: UserApi)
