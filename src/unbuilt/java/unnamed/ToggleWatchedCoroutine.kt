/*
 * Flips the watched state of the episode in uiState for a logged-in user. The UI changes first,
 * the repository call follows, and a failed call restores the flag and count. Logged-out users are
 * sent to sign-in instead.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

private suspend fun EpisodeViewModel.toggleWatched() {
    uiState.value.episode?.let { episode ->
        _effect.emit(EpisodeShownEffect(episode))
    }

    // The shown effect is emitted before this check, so it goes out even for logged-out users.
    if (!isLoggedInFlow.first()) {
        _navigateToSignInScreenFlow.emit(SignInNavigation)
        return
    }

    val episodeId = uiState.value.episode?.id ?: return
    val episodeIdInt = episodeId.toInt()
    // Example: an unwatched episode with count 5 shows 6 at once, and if the call fails the
    // rollback takes it back to 5; a null count becomes 1, then 0.
    val previousWatched = uiState.value.episode?.isWatched == true

    // 1. Optimistic update — instantly reflect in existing uiState.episode
    _uiState.update { current ->
        current.copy(
            episode = current.episode?.copy(
                isWatched = !previousWatched,
                watchedCount = if (previousWatched) {
                    (current.episode.watchedCount ?: 1) - 1
                } else {
                    (current.episode.watchedCount ?: 0) + 1
                },
            ),
        )
    }

    // 2. Call API
    val result = safeApiCall {
        repository.setWatched(episodeIdInt, !previousWatched)
    }

    if (!result.isSuccess()) {
        // 3. Rollback on failure
        _uiState.update { current ->
            current.copy(
                episode = current.episode?.copy(
                    isWatched = previousWatched,
                    watchedCount = if (previousWatched) {
                        (current.episode.watchedCount ?: 0) + 1
                    } else {
                        (current.episode.watchedCount ?: 1) - 1
                    },
                ),
            )
        }
        return
    }

    val messageResId = if (previousWatched) {
        R.string.removed_from_watch_list
    } else {
        R.string.added_to_watch_list
    }
    // Only adding to the watch list offers an undo action in the snackbar.
    val useUndo = !previousWatched
    _snackbarMessage.emit(
        ResourceMessage(
            messageResId,
            if (useUndo) UndoAction(ProfileEpisodesFragment::class.java.simpleName, 2) else null,
        ),
    )
}
