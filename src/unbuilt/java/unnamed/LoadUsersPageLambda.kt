/*
 * Appends the next page of users to an EpisodeViewModel's users state. It derives the page number
 * from the items already loaded and stops once all users are present. It then announces the load
 * on pageLoadEvents and runs the request through executeRequest. On success it merges old and
 * fetched items, flags each copy whose id matches the current session user, and writes the result
 * back with compareAndSet.
 */
package unnamed

import ist.giloo.android.data.model.bean.v2.User
import ist.giloo.android.data.model.response.v2.GetUsersResponse
import ist.giloo.android.data.model.response.v2.HttpResult

import java.util.ArrayList

class LoadUsersPageLambda(
    val requestedPage: Int,
    val repository: EpisodeViewModel
) {
    suspend operator fun invoke() {
        val pageState = repository.usersState
        val page = pageState.value
        val current = page.response
        val size = current?.data?.size ?: 0
        // Pages are counted in 30 items: with 60 loaded, nextPage is 60 / 30 + 1 = 3.
        val nextPage = size / 30 + 1

        val sizeNow = current?.data?.size ?: 0
        val total = current?.total ?: 0
        // With no response yet, size and total are both 0, so nothing loads.
        if (sizeNow >= total) return

        repository.pageLoadEvents.emit(PageLoadingEvent(nextPage))
        val result = repository.executeRequest(
            CollectedUsersPage(repository, requestedPage, nextPage, null, 0)
        ) as HttpResult<GetUsersResponse>
        if (!result.isSuccess()) return
        val existing: List<GetUsersResponse.Data?> = current?.data ?: emptyList()
        val fetched: List<GetUsersResponse.Data?> = result.data?.data ?: emptyList()
        val collectedItems = existing + fetched
        // Rebuild and swap the state until no concurrent change intervenes
        while (true) {
            val state = pageState.value
            val newItems = ArrayList<GetUsersResponse.Data?>(collectedItems.size)
            for (item in collectedItems) {
                if (item == null) {
                    newItems.add(null)
                    continue
                }
                val copied = item.copy()
                val user = FlowSource.await((repository.userSession as SessionStore).currentUserFlow()) as User?
                copied.isCurrentUser = user != null && item.id == user.id
                newItems.add(copied)
            }

            // The total comes from the fetched response, not from the previous state.
            val total2 = result.data?.total ?: 0
            val response = GetUsersResponse(newItems, total2)
            if (pageState.compareAndSet(state, state.copy(requestedPage, response))) return
        }
    }
}
