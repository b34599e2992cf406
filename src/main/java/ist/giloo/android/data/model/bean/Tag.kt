package ist.giloo.android.data.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A tag of episodes and readings. */
data class Tag(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("title_zh_tw") val titleZhTw: String? = null,
    @SerializedName("title_en_us") val titleEnUs: String? = null,
) : Serializable
