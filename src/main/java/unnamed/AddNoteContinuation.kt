/*
 * Saves a note for the episode page currently held in uiState, whose id may be null.
 */
package unnamed

import ist.giloo.android.data.model.request.AddNoteRequest

private suspend fun EpisodeViewModel.addNote(position: Int, content: String): Any? {
    val episodeId = uiState.value.episodePage?.id
    return noteRepository.addNote(AddNoteRequest(position, content, episodeId))
}
