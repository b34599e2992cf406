/*
 * Declares a user profile contract in which isCurrentUser and isFollowed are mutable and the rest
 * read-only.
 */
package ist.giloo.android.data.model.bean

public interface IUser {
    val avatarUrl: String?

    val id: Int

    val intro: String?

    val name: String?

    val roleList: List<Role>?

    val username: String?

    var isCurrentUser: Boolean?

    var isFollowed: Boolean?
}
