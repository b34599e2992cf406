package unnamed

import ist.giloo.android.data.model.request.FollowingUserRequest
import ist.giloo.android.data.model.request.GetDataByUsernameRequest

/**
 * The member profile's presenter: loads a member's profile by username (ProfileLoadObserver fills
 * the screen from it) and reads the signed-in user through [dataManager].
 */
class ProfileContentPresenter(view: ProfileContentView) : Presenter<ProfileContentView>(view) {
    /** The app's data source, under the name the profile screen reads it. */
    val dataManager: AppDataSource
        get() = dataSource

    /** Loads a page of the member's followers into the profile's follower sheet (page 1 starts it again). */
    fun followMember(userId: Int, page: Int) = loadFollowList(userId, page, true)

    /** Loads a page of the members the member follows into the profile's following sheet. */
    fun onFollowRequested(userId: Int, page: Int) = loadFollowList(userId, page, false)

    private fun loadFollowList(userId: Int, page: Int, followers: Boolean) {
        loadMembers(userId, page, followers) { users ->
            val fragment = view as? ProfileContentFragment ?: return@loadMembers
            val sheet = (if (followers) fragment.followerSheet else fragment.followingSheet) ?: return@loadMembers
            val adapter = sheet.listAdapter()
            adapter.items = if (page <= 1) users else adapter.items + users
            adapter.notifyDataSetChanged()
        }
    }

    /** Reads a page of the member's followers (or of those the member follows) and hands it to [onPage]. */
    fun loadMembers(userId: Int, page: Int, followers: Boolean, onPage: (List<Any?>) -> Unit) {
        val request = FollowingUserRequest(userId, page, PAGE_SIZE)
        val call = if (followers) dataSource.api.getFollowers(request) else dataSource.api.getFollowings(request)
        disposables.add(
            call.subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe({ result -> onPage(result.data?.data.orEmpty()) }, { })
        )
    }

    companion object {
        const val PAGE_SIZE = 20
    }

    fun loadProfileByUsername(username: String) {
        view.showLoading()
        val observer = ProfileLoadObserver(this)
        dataSource.api.getProfileByUsername(GetDataByUsernameRequest(null, username))
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(observer)
        disposables.add(observer)
    }
}
