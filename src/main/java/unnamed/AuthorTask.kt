package unnamed

import ist.giloo.android.data.model.bean.Author
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The follow button of an author's card: follows the author, or unfollows one already followed. */
class AuthorTask(private val model: FilmDetailViewModel, private val author: Author, private val position: Int,
                 private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FollowTask(model, author.name, author.id, null, if (author.isFollowed == true) 1 else 0).invoke(scope)
    }
}
