/*
 * Builds a paged request for userId and page, awaits one API call and returns its untyped
 * response. invoke makes a fresh copy through create and runs invokeSuspend with Unit. The
 * branches differ only in the repository source used, the request type and the page limit.
 */
package unnamed

import ist.giloo.android.data.model.request.GetUserLikeNoteListRequest
import ist.giloo.android.data.model.request.GetUserPlaylistsByEpisodeRequest

/**
 * action 0 fetches liked notes 30 per page; any other value fetches playlists by episode 10 per
 * page.
 */
class UserLikeNotesFetchContinuation(
    val repository: EpisodeViewModel,
    val userId: Int,
    val page: Int,
    p: CoroutineContinuation?,
    val action: Int
) : SuspendLambdaBase(1, p), OneArgFunction {
    var label = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        val COROUTINE_SUSPENDED = CoroutineMarker.COROUTINE_SUSPENDED
        // action is checked before label, so each action has its own two-state machine.
        when (action) {
            0 -> when (label) {
                0 -> {
                    ResultKt.throwOnFailure(`$result`)
                    val source = repository.likeNoteSource
                    // The user id is boxed here, while the playlist request below takes a raw Int.
                    val request = GetUserLikeNoteListRequest(Integer(userId))
                    request.setPage(Integer(page))
                    request.setLimit(Integer((30)))
                    // The label is set before suspending so the resume returns the API result.
                    label = 1
                    val response = source.api.getUserLikeNotes(request, this)
                    // If the call completes without suspending, its value is returned at once and
                    // branch 1 never runs.
                    if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return response
                }
                1 -> {
                    ResultKt.throwOnFailure(`$result`)
                    // The value delivered on resume is the API response, returned unchanged after
                    // any failure is rethrown.
                    return `$result`
                }
                else -> {
                    // Reached only if label is neither 0 nor 1.
                    ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            else -> when (label) {
                0 -> {
                    ResultKt.throwOnFailure(`$result`)
                    val source = repository.playlistSource
                    val request = GetUserPlaylistsByEpisodeRequest(userId)
                    request.setPage(Integer(page))
                    request.setLimit(Integer((10)))
                    label = 1
                    val response = source.api.getUserPlaylistsByEpisode(request, this)
                    if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return response
                }
                1 -> {
                    ResultKt.throwOnFailure(`$result`)
                    return `$result`
                }
                else -> {
                    ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        }
    }

    fun create(p0: CoroutineContinuation?): CoroutineContinuation {
        when (action) {
            // Any non-zero action is copied as 1, so action 5 becomes 1 and still takes the
            // playlist branch.
            0 -> return UserLikeNotesFetchContinuation(repository, userId, page, p0, 0)
            else -> return UserLikeNotesFetchContinuation(repository, userId, page, p0, 1)
        }
    }

    override fun invoke(p1: Any?): Any? {
        // Runs a new instance, so this one's label stays 0 and it can be invoked again.
        return (create(p1 as CoroutineContinuation?) as UserLikeNotesFetchContinuation).invokeSuspend(Unit)
    }
}
