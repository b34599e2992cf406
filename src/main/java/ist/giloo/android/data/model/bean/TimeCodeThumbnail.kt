/*
 * Gson bean for a time code thumbnail: its image URL plus x, y, w and h position integers, all
 * nullable.
 */
package ist.giloo.android.data.model.bean

import com.google.gson.annotations.SerializedName

data class TimeCodeThumbnail(

    @SerializedName("position_h")
    val positionH: Int?,

    @SerializedName("position_w")
    val positionW: Int?,

    @SerializedName("position_x")
    val positionX: Int?,

    @SerializedName("position_y")
    val positionY: Int?,

    @SerializedName("thumbnail_url")
    val thumbnailUrl: String?
)
