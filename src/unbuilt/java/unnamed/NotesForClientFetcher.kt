package unnamed

import ist.giloo.android.data.model.request.GetNotesForClientRequest
import ist.giloo.android.data.model.response.v2.GetNotesForClientResponse
import ist.giloo.android.data.model.response.v2.HttpResult

/**
 * Fetches the first page of notes (10 per page) for [filterId], limited to the voice ids
 * currently selected in the view model.
 */
internal class NotesForClientFetcher(
    private val filterId: Int,
    private val repository: EpisodeViewModel,
) {
    operator suspend fun invoke(): HttpResult<GetNotesForClientResponse> {
        val notesRepository = repository.notesRepository
        val data = GetNotesForClientRequest.Filter(filterId)
        // The selected voice ids are read once here; later changes to the selection do not affect
        // this request.
        val voiceIds = CollectionUtils2.toList(repository.voiceFilterState.value.selectedVoiceIds)
        // The 10 is the page size and the 1 the page number, so only the first ten notes are
        // fetched.
        return notesRepository.api.getNotesForClient(
            GetNotesForClientRequest(
                data,
                10,
                1,
                voiceIds,
            ),
        )
    }
}
