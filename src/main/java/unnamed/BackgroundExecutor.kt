package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Runs the app's short background jobs, one after another, off the main thread. */
object BackgroundExecutor {
    private val executor: Executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: Runnable) = executor.execute(task)
}
