/*
 * Gson-mapped playlist summary with a cover URL, an id, and English and Traditional Chinese
 * titles, all nullable. Serializable lets instances pass through Java serialization.
 */
package ist.giloo.android.data.model.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class GetPlaylistAllEpisodesResponse(
    @SerializedName("cover_url")
    val coverUrl: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title_en_us")
    val titleEnUs: String?,
    @SerializedName("title_zh_tw")
    val titleZhTw: String?
) : Serializable
