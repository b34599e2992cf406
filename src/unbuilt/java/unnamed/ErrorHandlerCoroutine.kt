package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ErrorHandlerCoroutine(
    private val error: ErrorResponse
) {

    /**
     * Flow catch handler: the caught throwable is not used, [error] handles the failure.
     */
    suspend fun FlowCollector<*>.handleCaught(cause: Throwable) {
        ErrorResponse.onFlowError(error)
    }

    companion object {
        /**
         * Runs the scope's task in the scope's context; fails if the scope has already been closed.
         */
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        suspend fun runInScope(scope: ClosableScope, flag: Boolean): Any? {
            // Running in a closed scope throws IllegalStateException instead of starting the task.
            check(!scope.closed.get()) { "This scope has already been closed." }
            return withContext(
                scope.context,
                ScopeTask(scope, null, 1) as suspend CoroutineScope.() -> Any?
            )
        }
    }
}
