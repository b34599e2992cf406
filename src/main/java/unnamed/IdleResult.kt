package unnamed

/** The sign-in screen's result before anything happened: no request running, no one signed in. */
object IdleResult

/** The sign-in screen's result while its request runs. */
object LoadingResult
