/*
 * Overlays saved flags onto a home-episodes result: for a MatchedState, each item's isSaved takes
 * the entry for its id when one exists, otherwise keeps its own. Any other state passes through
 * unchanged.
 */
package unnamed

import ist.giloo.android.data.model.response.v2.GetHomeEpisodesResponse

internal class HomeEpisodesSavedMapper(
    private val sourceResult: ResultState,
    private val savedStates: Map<String, Boolean>,
) {
    fun map(): ResultState {
        if (sourceResult !is MatchedState) return sourceResult
        val response = sourceResult.value as GetHomeEpisodesResponse
        val mappedItems = response.items?.map { item ->
            item.copy(isSaved = savedStates[item.id] ?: item.isSaved)
        }
        return MatchedState(response.copy(items = mappedItems))
    }
}
