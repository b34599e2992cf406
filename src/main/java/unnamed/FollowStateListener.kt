package unnamed

/** Opens the profile of a member shown in a list. */
interface FollowStateListener {
    fun onAuthorClick(id: Int, name: String?)
}
