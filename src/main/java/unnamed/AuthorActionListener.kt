package unnamed

import ist.giloo.android.data.model.bean.Author

/** Follow, unfollow and the more menu of an author's card. */
interface AuthorActionListener {
    fun onFollowAuthor(integer: Int?, author: Author?)
    fun onUnfollowAuthor(author: Author?)
    fun onAuthorMoreClicked(integer: Int?, author: Author?)
}
