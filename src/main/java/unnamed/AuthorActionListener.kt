package unnamed

import ist.giloo.android.data.model.bean.Author

/**
 * Follow, unfollow and the more menu of an author's card. A screen whose cards take these through
 * their own listeners (the popular authors list) keeps the defaults, which do nothing.
 */
interface AuthorActionListener {
    fun onFollowAuthor(integer: Int?, author: Author?) {}
    fun onUnfollowAuthor(author: Author?) {}
    fun onAuthorMoreClicked(integer: Int?, author: Author?) {}
}
