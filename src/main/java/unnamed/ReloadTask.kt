package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the episode page that is picked again, as picking an option on the page asks. */
class ReloadTask(
    private val viewModel: EpisodeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value.selectedEpisodeId?.let { viewModel.load(it) }
    }
}
