/*
 * Emits an effect for watching or unwatching an episode. watch then also emits a navigation
 * carrying the episode id as an Int, which is skipped when the id is null.
 */
package unnamed

import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Playlist

suspend fun EpisodeViewModel.watch(playlist: Playlist, episode: Episode) {
    _effect.emit(EpisodeFetchLambda(playlist, episode))
    val id = episode.id ?: return
    _navigateToSignInScreenFlow.emit(EpisodeIdNavigation(id.toInt()))
}

suspend fun EpisodeViewModel.unwatch(playlist: Playlist, episode: Episode) {
    _effect.emit(EpisodeRemovedEffect(playlist, episode))
}
