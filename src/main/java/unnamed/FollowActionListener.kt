package unnamed

/** Follows or unfollows a member shown in a list. */
interface FollowActionListener {
    fun onFollowClick(id: Int, name: String)

    fun onUnfollowClick(id: Int, name: String)
}
