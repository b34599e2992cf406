/*
 * Emits home screen events from a HomeViewModel, chosen by mode: mode 0 signals a refresh, while
 * any other mode waits for content readiness and the first episodes load result, then emits an
 * OpenEpisodeEvent carrying the response id.
 */
package unnamed

import ist.giloo.android.data.model.response.v2.GetHomeEpisodesResponse

class EmitHomeEpisodeIdLambda(
    val mode: Int,
    val source: HomeViewModel
) {
    suspend operator fun invoke() {
        if (mode == 0) {
            source.refreshEvents.emit(Unit)
        } else {
            val ready = FlowSource.await(source.contentReady) as Boolean
            // If content is not ready, nothing is emitted.
            if (!ready) return
            val result = FlowSource.await(EpisodesResultFlow(source.episodesSource, 0)) as LoadResult
            // Nothing is emitted when the result is not a success.
            val response = (result as? LoadResultSuccess ?: return).data as GetHomeEpisodesResponse
            val id = response.id ?: return
            source.episodeIdEvents.emit(OpenEpisodeEvent(id.toInt()))
        }
    }
}
