/*
 * Maps with Gson the metadata of one playlist: its titles, description, image, episode ids and
 * count, like state and owner as a Curator. Every field is nullable and must be checked for null.
 */
package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.bean.Curator
import com.google.gson.annotations.SerializedName

/**
 * episodeCount and episodeIds are read independently, so their values may differ. Only a zh_tw
 * description is mapped, although titles come in both languages.
 */
data class GetPlaylistMetaResponse(
    @SerializedName("description_zh_tw") val descriptionZhTw: String?,
    @SerializedName("episode_count") val episodeCount: Int?,
    @SerializedName("episode_ids") val episodeIds: List<Int?>?,
    @SerializedName("id") val id: Int?,
    @SerializedName("is_liked") val isLiked: Boolean?,
    @SerializedName("is_public") val isPublic: Boolean?,
    @SerializedName("og_image_url") val ogImageUrl: String?,
    @SerializedName("owner_user") val ownerUser: Curator?,
    @SerializedName("title_en_us") val titleEnUs: String?,
    @SerializedName("title_zh_tw") val titleZhTw: String?,
    @SerializedName("type") val type: String?
)
