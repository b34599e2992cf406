/*
 * Adds a note for the signed-in user and publishes the result. submit awaits the current user and
 * runs an AddNoteTask through the view model. On success with a body, it emits a NoteSubmitResult,
 * clears isPersonalStateLoading and posts a ResourceMessage carrying the note and episode ids. A
 * missing user, a failed result or a null body ends the call without changing any state.
 */
package unnamed

import ist.giloo.android.R
import ist.giloo.android.data.model.bean.v2.User
import ist.giloo.android.data.model.response.v2.AddNoteResponse
import kotlinx.coroutines.flow.update

class NoteSubmitter(
    private val viewModel: EpisodeViewModel,
    private val text: String
) {
    suspend fun submit() {
        val user = viewModel.apiClient.observeUser().await() as User? ?: return
        val result = viewModel.executeRequest(AddNoteTask(viewModel, user.id, text))
        when {
            result.isSuccess() -> {
                val bean = result.data as AddNoteResponse? ?: return
                val id = bean.id

                // If there is no current episode, the event is skipped, but the flag is still
                // cleared and the message is still sent, with a null idEpisode.
                viewModel.episodeState.h.value.episode?.let {
                    viewModel.noteAddedEvents.emit(
                        value = NoteSubmitResult(
                            episode = it,
                            noteId = id,
                            content = bean.content,
                            user = viewModel.apiClient.observeUser().await() as User?
                        )
                    )
                }
                viewModel.mutableEpisodeState.update { it.copy(isPersonalStateLoading = false) }
                viewModel.messages.emit(ResourceMessage(
                    value = R.string.series_detail_episode_notice_info_add_success_2,
                    action = ResourceAction(
                        idObject = id,
                        idEpisode = viewModel.episodeState.h.value.episode?.id
                    )
                ))
            }
        }
    }
}
