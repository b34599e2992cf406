/*
 * Loads a page's playlist metadata and episodes in two concurrent async blocks, waits for both,
 * and writes the results into the view model's two state flows. If either request fails, neither
 * state changes.
 */
package unnamed

import ist.giloo.android.data.model.response.GetPlaylistMetaResponse
import ist.giloo.android.data.model.response.v2.GetEpisodesResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import kotlinx.coroutines.CoroutineScope

class EpisodeListRefresher(
    private val viewModel: EpisodeListViewModel,
    private val page: Int
) {
    suspend fun refresh(scope: CoroutineScope) {
        // Going by the casts below, the last EpisodeLoadBlock argument selects the request: 1 for
        // metadata, 0 for episodes.
        val metaDeferred = CoroutineLauncher.launchAsync(scope, null, EpisodeLoadBlock(viewModel, page, null, 1), 3)
        val episodesDeferred = CoroutineLauncher.launchAsync(scope, null, EpisodeLoadBlock(viewModel, page, null, 0), 3)
        val metaResult = metaDeferred.await() as HttpResult<GetPlaylistMetaResponse>
        val episodesResult = episodesDeferred.await() as HttpResult<GetEpisodesResponse>
        if (metaResult.isSuccess() && episodesResult.isSuccess()) {
            val metaFlow = viewModel.metaState
            var metaOld = metaFlow.value
            var metaNew = metaResult.getData()
            // The loop retries until the write lands; since the new value never depends on the old
            // one, this acts as a plain replace.
            while (!metaFlow.compareAndSet(metaOld, metaNew)) {
                metaOld = metaFlow.value
                metaNew = metaResult.getData()
            }
            val data = episodesResult.getData()?.getData() ?: emptyList()
            val total = episodesResult.getData()?.getTotal() ?: 0
            val episodeFlow = viewModel.episodeState
            var epOld = episodeFlow.value
            // The last field is true while fewer items are loaded than the total, e.g. 20 of 45
            // gives true; null data with total 0 gives false.
            var epNew = EpisodeListState(episodesResult.getData(), false, data.size < total)
            while (!episodeFlow.compareAndSet(epOld, epNew)) {
                epOld = episodeFlow.value
                epNew = EpisodeListState(episodesResult.getData(), false, data.size < total)
            }
        }
    }
}
