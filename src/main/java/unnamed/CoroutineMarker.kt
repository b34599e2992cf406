package unnamed

/** Kotlin's COROUTINE_SUSPENDED marker under the name that the continuations of the API calls read. */
object CoroutineMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
