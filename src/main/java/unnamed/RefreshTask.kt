package unnamed

import kotlin.coroutines.Continuation

/** A refresh that SuspendBlock case 2 runs: [run] in the compiled form is the companion's [Companion.run]. */
interface RefreshTask {
    suspend fun run()

    companion object {
        /** [RefreshTask.run] with the continuation last; the result or COROUTINE_SUSPENDED. */
        @JvmStatic
        fun run(task: RefreshTask, continuation: Continuation<*>): Any? = callSuspend(continuation) { task.run() }
    }
}
