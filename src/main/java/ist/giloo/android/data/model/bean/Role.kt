package ist.giloo.android.data.model.bean

import unnamed.JsonName

data class Role(
    @JsonName("description")
    val description: String?,
    @JsonName("icon")
    val icon: String?,
    @JsonName("id")
    val id: Int?,
    @JsonName("rank")
    val rank: Int?,
    @JsonName("slug")
    val slug: String?
) {
    /**
     * postValue is the wire string for each role; rank and slug on Role are separate parsed
     * fields.
     */
    enum class ROLE(val postValue: String) {
        CREATOR("creator"),
        CREATOR_LITE("creator_lite"),
        STAFF("staff");

    }
}
