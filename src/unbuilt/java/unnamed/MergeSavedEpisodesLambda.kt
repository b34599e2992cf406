/*
 * Merges locally known saved flags into a loaded home episodes response by building copies rather
 * than mutating the original.
 */
package unnamed

import ist.giloo.android.data.model.response.v2.GetHomeEpisodesResponse

// Overrides each item's saved flag with the locally known value, if any.
internal val mergeSavedEpisodes: suspend (
    FetchState<GetHomeEpisodesResponse>?,
    Map<Int, Boolean>,
) -> FetchState<GetHomeEpisodesResponse>? = { state, savedFlags ->
    when (state) {
        is MatchedState -> {
            // Only MatchedState is rebuilt, and a null items list stays null; e.g. flags {5=true}
            // turn item 5's false into true, while item 7 keeps its own flag.
            val response = state.data
            MatchedState(
                response.copy(
                    items = response.items?.map { item ->
                        item.copy(isSaved = savedFlags[item.id] ?: item.isSaved)
                    },
                ),
            )
        }

        else -> state
    }
}
