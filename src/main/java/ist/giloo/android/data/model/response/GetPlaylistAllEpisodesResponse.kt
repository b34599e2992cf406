package ist.giloo.android.data.model.response

import java.io.Serializable
import unnamed.c57

/**
 * Implements Serializable so instances can be passed where Java serialization is required.
 */
data class GetPlaylistAllEpisodesResponse(
    @c57("cover_url")
    val coverUrl: String?,
    @c57("id")
    val id: Int?,
    @c57("title_en_us")
    val titleEnUs: String?,
    @c57("title_zh_tw")
    val titleZhTw: String?
) : Serializable
