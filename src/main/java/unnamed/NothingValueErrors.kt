package unnamed

/**
 * The error of a call typed Nothing (an endless collection) that returned: a failed result's
 * exception, else the IllegalStateException that Kotlin throws for it.
 */
object NothingValueErrors {
    @JvmStatic
    fun afterResume(result: Any?): Throwable {
        ResultKt.throwOnFailure(result)
        return IllegalStateException("This function has a return type of Nothing, so it must not return")
    }
}
