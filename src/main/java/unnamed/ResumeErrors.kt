package unnamed

/** The failure of a compiled coroutine resumed after a call that never returns (a hot flow's collect). */
object ResumeErrors {
    @JvmStatic
    fun unexpectedResume(result: Any?): Throwable = IllegalStateException("a collection that never ends has returned: $result")
}
