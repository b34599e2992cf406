/*
 * Sends a follow or unfollow request for a curator's user through the controller's user repository
 * API and returns the HTTP result.
 */
package unnamed

import ist.giloo.android.data.model.bean.Curator
import ist.giloo.android.data.model.request.FollowUnFollowUserRequest
import ist.giloo.android.data.model.response.v2.HttpResult

class SetCuratorFollowLambda(
    val follow: Boolean,
    val controller: CuratorController,
    val curator: Curator
) {
    suspend operator fun invoke(): HttpResult<*>? {
        val api = controller.userRepository.api
        // userId must be set; a null id throws NullPointerException before any request is made.
        val userId = curator.userId!!
        return if (follow) {
            api.followUser(FollowUnFollowUserRequest(userId)) as HttpResult<*>?
        } else {
            api.unfollowUser(FollowUnFollowUserRequest(userId)) as HttpResult<*>?
        }
    }
}
