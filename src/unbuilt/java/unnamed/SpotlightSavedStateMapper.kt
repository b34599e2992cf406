/*
 * Copies saved flags from a map keyed by episode id onto every episode of every spotlight in a
 * matched state; any other state is returned unchanged.
 */
package unnamed

import ist.giloo.android.data.model.response.v2.GetTopicHubSpotlightsResponse

class SpotlightSavedStateMapper :
    suspend (State<List<GetTopicHubSpotlightsResponse>>, Map<*, Boolean>) -> State<List<GetTopicHubSpotlightsResponse>> {

    override suspend fun invoke(
        s: State<List<GetTopicHubSpotlightsResponse>>,
        savedMap: Map<*, Boolean>
    ): State<List<GetTopicHubSpotlightsResponse>> {
        return when (s) {
            is MatchedState -> MatchedState(
                s.value.map { spotlight ->
                    spotlight.copy(
                        items = spotlight.items?.map { episode ->
                            val isSaved = savedMap[episode.id]
                            // An episode whose id is missing from the map keeps its own isSaved
                            // value.
                            episode.copy(isSaved = isSaved ?: episode.isSaved)
                        }
                    )
                }
            )
            else -> s
        }
    }
}
