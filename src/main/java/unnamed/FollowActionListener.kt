package unnamed

/** Follows or unfollows a member shown in a list. */
interface FollowActionListener {
    fun onFollowClick(id: Int, name: String)

    fun onUnfollowClick(id: Int, name: String)

    /** Opens the member's profile; a list whose rows link to no profile leaves it empty. */
    fun onProfileClick(id: Int, name: String) {
    }
}
