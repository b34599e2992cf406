/*
 * Toggles the loved flag of the episode held in the view model state. It first emits the episode
 * as an event, then emits a denied event and stops if the first value of flowSource is false.
 * Otherwise it changes the state at once, sends the request, reverts the change on failure and
 * posts a toast message on success.
 */
package unnamed

import ist.giloo.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class EpisodeLoveToggler(private val viewModel: EpisodeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateFlow.value.episode?.let {
            viewModel.flow.emit(EpisodeEvent(EpisodeMapper.map(it)))
        }

        if (!viewModel.flowSource.first()) {
            viewModel.deniedFlow.emit(DeniedEvent)
            return
        }

        val episode = viewModel.stateFlow.value.episode ?: return
        val episodeUid = episode.id ?: return
        val episodeId = episodeUid.toInt()
        // lovedCount moves by one. With a null count, unloving gives 0 (1 - 1) and loving gives 1
        // (0 + 1).
        val wasLoved = viewModel.stateFlow.value.episode?.isLoved == true

        // Shows the new state right away; it is reverted below if the request fails.
        viewModel._state.update { state ->
            state.copy(
                episode = state.episode?.let {
                    it.copy(
                        isLoved = !wasLoved,
                        lovedCount = if (wasLoved) (it.lovedCount ?: 1) - 1 else (it.lovedCount ?: 0) + 1
                    )
                }
            )
        }

        val result = viewModel.execute(LoveToggleRequest(wasLoved, viewModel, episodeId))

        if (!result.isSuccess()) {
            viewModel._state.update { state ->
                state.copy(
                    episode = state.episode?.let {
                        // Undoes the earlier change from the current count, so a count that went
                        // from 6 to 5 on unloving returns to 6.
                        it.copy(
                            isLoved = wasLoved,
                            lovedCount = if (wasLoved) (it.lovedCount ?: 0) + 1 else (it.lovedCount ?: 1) - 1
                        )
                    }
                )
            }
            return
        }

        // Only an added episode gets an action that points to the loved-episodes screen.
        viewModel.messageChannel.send(
            ResourceMessage(
                if (wasLoved) R.string.episode_removed_from_love_toast else R.string.episode_added_to_love_toast,
                if (wasLoved) null else MessageAction(LovedEpisodesScreen::class.java.simpleName, 1)
            )
        )
    }
}
