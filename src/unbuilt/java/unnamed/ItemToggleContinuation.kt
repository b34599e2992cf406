/*
 * Sends a toggle request for itemId, passing 1 when caseId is 0 and 2 otherwise. On success it
 * sends a ResourceMessageWithAction to the repository channel, and case 0 attaches a ScreenAction
 * naming NoteResultFragment. On failure it records the item in itemsState as false for case 0 and
 * true otherwise.
 */
package unnamed

import kotlinx.coroutines.flow.update

class ItemToggleContinuation(
    @JvmField
    val repository: NoteQueryRepository,
    @JvmField
    val itemId: Int,
    @JvmField
    val caseId: Int
) {
    suspend fun run() {
        when (caseId) {
            0 -> {
                val response = repository.toggle(ItemToggleRequest(repository, itemId, 1))
                if (response.isSuccess) {
                    val message = ResourceMessageWithAction(
                        2131886683,
                        ScreenAction(NoteResultFragment::class.java.simpleName, 0)
                    )
                    repository.channel.send(message)
                } else {
                    // Map plus a pair returns a new map in which this entry replaces any existing
                    // value for itemId.
                    repository.itemsState.update { it + (itemId to false) }
                }
            }

            else -> {
                val response = repository.toggle(ItemToggleRequest(repository, itemId, 2))
                if (response.isSuccess) {
                    val message = ResourceMessageWithAction(2131886682, null)
                    repository.channel.send(message)
                } else {
                    repository.itemsState.update { it + (itemId to true) }
                }
            }
        }
    }
}
