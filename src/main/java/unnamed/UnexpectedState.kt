package unnamed

/** The update lambdas' name for [StaleState]. */
typealias UnexpectedState = StaleState
