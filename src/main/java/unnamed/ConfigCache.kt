package unnamed

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * One of the remote config's stored value sets (fetched, activated or defaults), read from its
 * file: `cachedTask` is the last read, `fetch` reads the file again.
 */
class ConfigCache(private val file: File) {
    @JvmField
    @Volatile
    var cachedTask: Task<ConfigSnapshot?>? = null

    @Synchronized
    fun fetch(): Task<ConfigSnapshot?> {
        val task: Task<ConfigSnapshot?> = try {
            Tasks.forResult(if (file.exists()) ConfigSnapshot.fromJson(file.readText()) else null)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
        cachedTask = task
        return task
    }

    companion object {
        /** Waits up to five seconds for the read. */
        @JvmStatic
        fun awaitTask(task: Task<*>): Any? = Tasks.await(task, 5L, TimeUnit.SECONDS)
    }
}
