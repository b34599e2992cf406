/*
 * Hands the owner a UserUpdateContinuation only when the owner's input flag reads true and the
 * task succeeded; otherwise returns without acting.
 */
package unnamed

import com.google.android.gms.tasks.Task

class TaskCompletionWatcher(
    private val owner: FormValidationViewModel,
    private val task: Task<*>,
    private val kind: Int
) {
    suspend fun run() {
        if (!owner.inputFlow.readFlag() || !task.isSuccessful) return

        owner.execute(UserUpdateContinuation(owner, task, null, kind))
    }
}
