package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs a block (a compiled `suspend CoroutineScope.() -> Unit`) in the scope it is given, as a locked run's body. */
class ScopedBlock(
    private val block: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        return scope.body()
    }
}
