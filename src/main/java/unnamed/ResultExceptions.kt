package unnamed

/** Kotlin's Result.exceptionOrNull in its compiled form (the boxed result). */
object ResultExceptions {
    @JvmStatic
    fun exceptionOf(result: Any?): Throwable? = (result as? FailureResult)?.exception
}
