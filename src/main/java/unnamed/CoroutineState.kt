package unnamed

/** The marker that a compiled suspend call returns when it suspended (Kotlin's COROUTINE_SUSPENDED). */
object CoroutineState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
