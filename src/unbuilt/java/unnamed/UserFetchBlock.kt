/*
 * Fetches users through the view model using key. On success it stores the key together with a
 * copy of the response in usersState. In that copy each non-null item is marked as the current
 * user when its id matches the signed-in user's id. The store is a compare-and-set loop that
 * rebuilds and retries whenever the state changed between the read and the write.
 */
package unnamed

import ist.giloo.android.data.model.bean.v2.User
import ist.giloo.android.data.model.response.v2.GetUsersResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class UserFetchBlock(
    val key: Int,
    completion: Continuation<*>?,
    val viewModel: EpisodeViewModel
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        UserFetchBlock(key, completion, viewModel)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as UserFetchBlock).let { block ->
            suspend { block.invokeSuspend(Unit) }
                .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
        }

    override suspend fun invokeSuspend(value: Any?): Any? {
        val result = viewModel.call(ServiceCall(key, 2, null, viewModel)) as HttpResult
        // A failed call leaves usersState untouched.
        if (!result.isSuccess()) return Unit

        val s1 = viewModel.usersState as MutableStateFlow2
        while (true) {
            val current = s1.getValue()
            // A missing body or missing item list yields null there, and that null is still stored
            // under key.
            val data1 = result.getData() as GetUsersResponse?
            val merged = if (data1 == null) {
                null
            } else {
                val items = (result.getData() as GetUsersResponse).getData()
                val updated = if (items == null) {
                    null
                } else {
                    val list = ArrayList<GetUsersResponse.Data?>(CollectionUtils.sizeOrDefault(items, 10))
                    for (item in items) {
                        // Null items stay null in the new list, so positions match the response.
                        val copy = item?.copy()
                        if (copy != null) {
                            // The current user is read again for every item, inside the loop.
                            val wo = (viewModel.client as ApiClient).currentUser()
                            val user = FlowReaders.read(wo) as User?
                            copy.setCurrentUser(user != null && item.getId() == user.getId())
                        }
                        list.add(copy)
                    }
                    list
                }
                data1.copy(updated)
            }

            val rm1 = MutableStateFlow2Value(key, merged)
            // On failure the state changed after the read, so the loop reads it again and rebuilds
            // the merged value from the same result.
            if (s1.compareAndSet(current, rm1)) {
                return Unit
            }
        }
    }
}
