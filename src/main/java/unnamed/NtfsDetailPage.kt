package unnamed

import ist.giloo.android.data.model.bean.v2.User

/** The splash's route to the NFT detail page (deep link nft/ID). */
data class NtfsDetailPage(
    @JvmField val id: Int,
    @JvmField val isFirstTimeInstall: Boolean,
    @JvmField val user: User?,
    @JvmField val pushType: String?,
    @JvmField val serial: String?,
) : SplashDestination()
