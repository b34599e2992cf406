package unnamed

import ist.giloo.android.data.model.bean.v2.User
import kotlin.coroutines.Continuation

/**
 * Home's bottom bar from the selected tab position, the signed-in user and the unread
 * notification count (compiled form: arity, completion): the avatar tab shows the user's avatar.
 */
class QueryCombiner(private val arity: Int, private val completion: Continuation<*>?) :
    suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(position: Any?, user: Any?, unread: Any?): Any? =
        Update((user as User?)?.avatarUrl, position as Int, unread as Int)
}
