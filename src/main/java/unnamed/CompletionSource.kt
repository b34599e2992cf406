package unnamed

import com.google.android.gms.tasks.TaskCompletionSource

/** Play services' completion source of a task, whatever its result type. */
typealias CompletionSource = TaskCompletionSource<*>
