package unnamed

import kotlin.coroutines.Continuation

/** Work that SuspendBlock case 17 runs off its caller; its result is the block's result. */
interface BackgroundWorker {
    suspend fun execute(): Any?

    companion object {
        /** [BackgroundWorker.execute] with the continuation last; the result or COROUTINE_SUSPENDED. */
        @JvmStatic
        fun execute(worker: BackgroundWorker, continuation: Continuation<*>): Any? =
            callSuspend(continuation) { worker.execute() }
    }
}
