/*
 * Builds one PlaylistState from an array of values combined from several flows and emits it to the
 * collector. caseIndex picks the layout: 0 reads ten slots into a PlaylistEditState, and any other
 * value reads five slots into a PlaylistMetaState. The slot order must match the order of the
 * combined sources, since each slot is cast to a fixed type and a mismatch throws
 * ClassCastException.
 */
package unnamed

import ist.giloo.android.data.model.bean.v2.User
import ist.giloo.android.data.model.response.GetPlaylistMetaResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * PlaylistStateCombiner class for combining multiple flow sources for PlaylistState.
 *
 * @param caseIndex the index of the branch to handle
 */
class PlaylistStateCombiner(
    private val caseIndex: Int
) {

    /**
     * Combines the multiple flow sources into a single PlaylistState.
     *
     * @param values   the FlowCollector to emit the combined PlaylistState
     * @param items    the combined values array
     */
    suspend fun combine(
        values: FlowCollector<PlaylistState>,
        items: Array<Any?>
    ) {
        if (caseIndex == 0) {
            // Combine edit state
            val editState = PlaylistEditState(
                lyrics = items[0] as ProductData,
                tags = items[1] as ProductData,
                stories = items[2] as ProductData,
                chapters = items[3] as ProductData,
                story = items[4] as ProductData,
                product = items[5] as ProductData,
                post = items[6] as ProductData,
                playlist = items[7] as ProductData,
                deleteEnable = items[8] as Boolean,
                currentUser = items[9] as User?
            )
            values.emit(editState)
        } else {
            // Combine playlist meta state
            val playlist = items[0] as GetPlaylistMetaResponse?
            val episodesState = items[1] as EpisodeResult
            // This flag is passed as loading, so a missing playlist or a missing episode response
            // marks the state as loading.
            val hasError = playlist == null || episodesState.response == null
            val empty = episodesState.empty
            val paid = episodesState.paid
            val pendingError = items[4] as Boolean

            if (playlist != null) {
                val owner = playlist.ownerUser
                // Writes currentUser onto the response's own owner object, true when the owner's
                // userId equals the current user's id.
                if (owner != null) {
                    val ownerId = playlist.ownerUser?.userId
                    val currentUserId = items[3] as User?
                    owner.currentUser = ownerId == currentUserId?.id
                }
            }

            // A missing response gives an empty list, never null.
            val episodes = episodesState.response?.data ?: emptyList()
            val selected = items[2] as Boolean
            // If both ids are null, for example with no playlist and no current user, owned is
            // true.
            val ownerId = playlist?.ownerUser?.userId
            val currentUser = items[3] as User?
            val owned = ownerId == currentUser?.id

            val result = PlaylistMetaState(
                loading = hasError,
                empty = empty,
                paid = paid,
                error = pendingError,
                playlistMeta = playlist,
                episodes = episodes,
                editing = selected,
                owned = owned
            )
            values.emit(result)
        }
    }
}
