package unnamed

import ist.giloo.android.data.model.bean.v2.User

/** The splash's route to the member profile page (deep link member/NAME). */
data class OtherMemberPage(
    @JvmField val id: String,
    @JvmField val isFirstTimeInstall: Boolean,
    @JvmField val user: User?,
    @JvmField val pushType: String?,
    @JvmField val serial: String?,
) : SplashDestination()
