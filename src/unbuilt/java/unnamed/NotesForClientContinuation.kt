/*
 * Builds a GetNotesForClientRequest from filterId, a fixed 10, pageNumber and a list copy of the
 * ids currently in notesFilterState. It returns whatever owner.label.api.getNotesForClient gives
 * back.
 */
package unnamed

import ist.giloo.android.data.model.request.GetNotesForClientRequest

class NotesForClientContinuation(
    @JvmField
    val filterId: Int,
    @JvmField
    val pageNumber: Int,
    @JvmField
    val owner: EpisodeViewModel
) {
    suspend fun run(): Any? {
        val notesSource = owner.label
        val episodeId = filterId
        val filter = GetNotesForClientRequest.Filter(episodeId)
        val selectedIds = owner.notesFilterState.value.id.toList()
        val getNotesRequest = GetNotesForClientRequest(filter, 10, pageNumber, selectedIds)
        return notesSource.api.getNotesForClient(getNotesRequest)
    }
}
