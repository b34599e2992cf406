/*
 * Gson maps a JSON reply into a list of playlists and a total count.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class GetUserPlaylistsByEpisodeResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("total")
    val total: Int?
) {
    /**
     * The title comes in two separate locale fields, and isSaved is a var so it can be toggled in
     * place.
     */
    data class Data(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("is_public")
        val isPublic: Boolean?,
        @SerializedName("is_saved")
        var isSaved: Boolean?,
        @SerializedName("title_en_us")
        val titleEnUs: String?,
        @SerializedName("title_zh_tw")
        val titleZhTw: String?,
        @SerializedName("type")
        val type: String?
    )
}
