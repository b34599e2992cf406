package unnamed

import ist.giloo.android.data.model.bean.v2.Note
import ist.giloo.android.data.model.response.NoteReplyResponse
import ist.giloo.android.data.model.response.v2.EpisodePageResponse

/**
 * What the episode detail page (FilmDetailActivity v2) shows: the loaded page, whether the viewer
 * is a signed-in member, whether the episode may be downloaded, the running download, the
 * episode's notes, the note whose replies the note sheet shows, and a one-shot toast message.
 */
data class FilmDetailState(
    val response: EpisodePageResponse? = null,
    val isMember: Boolean = false,
    val isDownloadEnabled: Boolean = false,
    val downloadProgress: OfflineItem? = null,
    val toastMessage: String? = null,
    val notes: List<Note> = emptyList(),
    val sheetNote: Note? = null,
    val sheetReplies: List<NoteReplyResponse> = emptyList(),
)
