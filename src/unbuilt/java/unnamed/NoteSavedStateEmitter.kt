/*
 * Builds the detail state for one note and emits it on noteSavedState. After the login check, it
 * looks up whether the note is saved and whether its author is followed. It then takes the note
 * from the cached notes list and the current user's id.
 */
package unnamed

import ist.giloo.android.data.model.bean.Author
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

internal class NoteSavedStateEmitter(
    private val viewModel: EpisodeViewModel,
    /** The author whose follow state is looked up. */
    private val currentAuthor: Author,
    private val noteId: Int,
) {
    /** Emits the [NoteSavedState] once the save + follow lookups resolve. When the user is
     *  not logged in, emits [EpisodeUiEvent.NavigateToAuth] instead. */
    suspend fun invoke(scope: CoroutineScope) {
            if (!viewModel.isLoggedIn.first()) {
                viewModel.uiEvents.emit(EpisodeUiEvent.NavigateToAuth)
                return
            }
            // Both lookups start before either is awaited, so they run at the same time in the
            // caller's scope.
            val noteDeferred = scope.async { viewModel.fetchIsNoteSaved(noteId) }
            val followDeferred = scope.async { viewModel.fetchIsUserFollowed(currentAuthor) }
            val saveResult = noteDeferred.await()
            val followResult = followDeferred.await()
            // A failed lookup or a missing field reads as false, so the state is still emitted.
            val isNoteSaved = saveResult.takeIf { it.isSuccess }
                ?.data
                ?.isSaved == true
            val isUserFollowed = followResult.takeIf { it.isSuccess }
                ?.data
                ?.isFollowed == true
            // Null when the note is not in the cached list; the state is emitted with a null note.
            val storedNote = viewModel.notesStore.state.value.notesResponse
                ?.data
                ?.firstOrNull { it?.id == noteId }
            val loggedInUserId = (viewModel.apiClient as ApiClient).currentUser().first()?.id
            val next = NoteSavedState(
                note = storedNote,
                author = currentAuthor,
                loggedInUserId = loggedInUserId,
                isNoteSaved = isNoteSaved,
                isUserFollowed = isUserFollowed
            )
            viewModel.noteSavedState.emit(next)
        }
}
