/*
 * Copies saved and followed flags onto loaded recommendation items, and returns any state that is
 * not a MatchedState unchanged.
 */
package unnamed

import ist.giloo.android.data.model.response.GetRecommendationsForYouResponse

internal fun mapRecommendations(
	state: LoadState,
	saved: Map<String, Boolean>,
	followed: Map<Int, Boolean>
): LoadState {
	val matched = state as? MatchedState ?: return state
	// Example: with saved = {"a" to true}, item "a" becomes saved. An item whose key is absent
	// from a map keeps its current flag.
	val mapped = (matched.data as Iterable<GetRecommendationsForYouResponse>).map { value ->
		value.copy(
			authorCard = value.authorCard.copy(
				isFollowed = followed[value.authorCard.id] ?: value.authorCard.isFollowed
			),
			isSaved = saved[value.id] ?: value.isSaved
		)
	}
	return MatchedState(mapped)
}
