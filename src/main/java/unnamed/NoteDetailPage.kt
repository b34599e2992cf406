package unnamed

import ist.giloo.android.data.model.bean.v2.User

/** The splash's route to the note detail page (deep link notes/ID?episodeId=E). */
data class NoteDetailPage(
    @JvmField val id: Int,
    @JvmField val episodeId: Int?,
    @JvmField val isFirstTimeInstall: Boolean,
    @JvmField val user: User?,
    @JvmField val pushType: String?,
    @JvmField val serial: String?,
) : SplashDestination()
