/*
 * Picks one of four episode page calls on the holder's API from kind and useAlternate, and returns
 * that call's result unchanged.
 */
package unnamed

import ist.giloo.android.data.model.request.EpisodeIdRequest
import ist.giloo.android.data.model.response.v2.HttpResult

internal suspend fun fetchEpisode(
    holder: EpisodeViewModel,
    episodeId: Int,
    useAlternate: Boolean,
    kind: Int,
) = when (kind) {
    // Kind 0 selects the non-V2 endpoints; every other kind value, negatives included, falls to
    // the V2 branch.
    0 -> {
        // useAlternate only switches to the alternate call within the chosen version.
        val res = if (useAlternate) {
            holder.serviceHolder.episodePageApi.fetchEpisodePageAlternate(EpisodeIdRequest(episodeId))
        } else {
            holder.serviceHolder.episodePageApi.fetchEpisodePage(EpisodeIdRequest(episodeId))
        }
        res
    }

    else -> {
        if (useAlternate) {
            holder.serviceHolder.episodePageApi.fetchEpisodePageV2Alternate(EpisodeIdRequest(episodeId))
        } else {
            holder.serviceHolder.episodePageApi.fetchEpisodePageV2(EpisodeIdRequest(episodeId))
        }
    }
}
