package unnamed

/** Kotlin's failure of an exhaustive when that matched no branch. */
object WhenFailure {
    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
