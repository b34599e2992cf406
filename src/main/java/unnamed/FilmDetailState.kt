package unnamed

import ist.giloo.android.data.model.response.v2.EpisodePageResponse

/**
 * What the episode detail page (FilmDetailActivity v2) shows: the loaded page, whether the viewer
 * is a signed-in member, whether the episode may be downloaded, the running download and a
 * one-shot toast message.
 */
data class FilmDetailState(
    val response: EpisodePageResponse? = null,
    val isMember: Boolean = false,
    val isDownloadEnabled: Boolean = false,
    val downloadProgress: OfflineItem? = null,
    val toastMessage: String? = null,
)
