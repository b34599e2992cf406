/*
 * Copies a home-episodes response so that each item's isSaved follows a map of saved flags keyed
 * by item id, and returns any state other than MatchedState unchanged.
 */
package unnamed

import ist.giloo.android.data.model.response.v2.GetHomeEpisodesResponse

suspend fun applySavedFlags(result: RequestState, savedFlags: Map<*, *>): RequestState {
    val res = result
    val flags = savedFlags
    val parsed = when (res) {
        is MatchedState -> {
            val resp = res.data as GetHomeEpisodesResponse
            // An id that is absent from the map or maps to null keeps its current isSaved. A value
            // that is not a Boolean makes the cast throw, and a null items list stays null.
            val items = resp.items?.map { item ->
                val savedFromMap = flags[item.id] as Boolean?
                item.copy(
                    isSaved = savedFromMap ?: item.isSaved
                )
            }
            MatchedState(
                resp.copy(
                    items = items
                )
            )
        }

        else -> {
            res
        }
    }
    return parsed
}
