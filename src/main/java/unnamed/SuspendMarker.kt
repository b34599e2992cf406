package unnamed

/** Kotlin's COROUTINE_SUSPENDED marker under the name that the merged suspend blocks read. */
object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
