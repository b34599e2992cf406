/*
 * Gson model for one watch-history entry: a video id, its titles and nested progress data.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName

data class GetWatchHistoryResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title_zh_tw")
    val titleZhTw: String?,

    @SerializedName("title_en_us")
    val titleEnUs: String?,

    @SerializedName("user_video_progresses")
    val userVideoProgresses: UserVideoProgress?
) {
    /**
     * updated_at stays a raw String, with no date parsing here.
     */
    data class UserVideoProgress(
        @SerializedName("updated_at")
        val updated: String?
    )
}
