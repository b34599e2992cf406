package unnamed

import ist.giloo.android.data.model.request.GetDataByUsernameRequest

/**
 * The member profile's presenter: loads a member's profile by username (ProfileLoadObserver fills
 * the screen from it) and reads the signed-in user through [dataManager].
 */
class ProfileContentPresenter(view: ProfileContentView) : Presenter<ProfileContentView>(view) {
    /** The app's data source, under the name the profile screen reads it. */
    val dataManager: AppDataSource
        get() = dataSource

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
