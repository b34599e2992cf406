package unnamed

import ist.giloo.android.data.model.request.FollowUnFollowUserRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * Follows (kind 0) or unfollows (kind 1) a user from the episode page, launched in the view
 * model's scope. On success the page's people cards show the new follow state; a failure shows
 * the backend's message.
 */
class FollowTask(private val model: FilmDetailViewModel, private val name: String?, private val userId: Int,
                 private val completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val users = model.dataSource.serverSettings.get(UserApi::class.java)
        val request = FollowUnFollowUserRequest(userId)
        val result = try {
            if (kind == 0) users.followUser(request) else users.unfollowUser(request)
        } catch (e: IOException) {
            model.state.update { it.copy(toastMessage = e.message) }
            return
        }
        model.state.update { current ->
            val page = current.response
            if (!result.isSuccess) {
                current.copy(toastMessage = result.message)
            } else if (page == null) {
                current
            } else {
                val people = page.people?.map { person ->
                    if (person?.id != userId) person
                    else person.copy(isFollowed = kind == 0).also { it.isCurrentUser = person.isCurrentUser }
                }
                current.copy(response = page.copy(people = people))
            }
        }
    }
}
