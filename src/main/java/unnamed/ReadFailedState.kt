package unnamed

/** The update lambdas' name for [ReadErrorState]. */
typealias ReadFailedState = ReadErrorState
