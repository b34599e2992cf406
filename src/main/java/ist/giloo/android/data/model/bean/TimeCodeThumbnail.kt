package ist.giloo.android.data.model.bean

import unnamed.JsonName

/**
 * All four position fields and the URL are nullable, so any of them may be missing.
 */
data class TimeCodeThumbnail(

    @JsonName("position_h")
    val positionH: Int?,

    @JsonName("position_w")
    val positionW: Int?,

    @JsonName("position_x")
    val positionX: Int?,

    @JsonName("position_y")
    val positionY: Int?,

    @JsonName("thumbnail_url")
    val thumbnailUrl: String?
)
