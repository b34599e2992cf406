package ist.giloo.android.data.model.response.v2

import unnamed.c57

/**
 * Only id is required; titles and progress may be missing from any entry.
 */
data class GetWatchHistoryResponse(
    @c57("id")
    val id: Int,

    @c57("title_zh_tw")
    val titleZhTw: String?,

    @c57("title_en_us")
    val titleEnUs: String?,

    @c57("user_video_progresses")
    val userVideoProgresses: UserVideoProgress?
) {
    /**
     * The timestamp stays a raw string and is not parsed here.
     */
    data class UserVideoProgress(
        @c57("updated_at")
        val updated: String?
    )
}
