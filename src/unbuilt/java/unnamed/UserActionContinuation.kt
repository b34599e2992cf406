/*
 * Runs one call for targetId, chosen by variant, and returns its result: 0 follows through
 * followApi, 1 calls load and any other value calls fetch on the episode service. The last two
 * require episodeApi to be an EpisodeApiImpl.
 */
package unnamed

import ist.giloo.android.data.model.request.EpisodeIdRequest
import ist.giloo.android.data.model.request.FollowUnFollowUserRequest

class UserActionContinuation(
        private val repository: HomeViewModel,
        private val targetId: Int,
        private val variant: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = when (variant) {
        0 -> {
            repository.followApi.service.follow(FollowUnFollowUserRequest(targetId))
        }
        1 -> {
            (repository.episodeApi as EpisodeApiImpl).service.load(EpisodeIdRequest(targetId))
        }
        else -> {
            (repository.episodeApi as EpisodeApiImpl).service.fetch(EpisodeIdRequest(targetId))
        }
    }
}
