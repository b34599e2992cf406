package unnamed

import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Emits a playlist event onto the holder's request flow, rebuilt from the current loading state:
 * most fields are copied, while the English description and the owner flag are always set to null.
 */
class PlaylistMetaEmitter(
    private val holder: FlowStateHolder
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        holder.requests.emit(
            PlaylistDataEvent(
                GetPlaylistsByUsernameResponse.Data(
                    descriptionEnUs = null,
                    descriptionZhTw = holder.loadingState.value?.descriptionZhTw,
                    episodeCount = holder.loadingState.value?.episodeCount,
                    episodeIds = holder.loadingState.value?.episodeIds,
                    id = holder.loadingState.value?.id,
                    isLiked = holder.loadingState.value?.isLiked,
                    isOwner = null,
                    isPublic = holder.loadingState.value?.isPublic,
                    titleEnUs = holder.loadingState.value?.titleEnUs,
                    titleZhTw = holder.loadingState.value?.titleZhTw,
                    type = holder.loadingState.value?.type,
                )
            )
        )
    }

}
