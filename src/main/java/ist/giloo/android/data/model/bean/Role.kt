/*
 * Gson bean for a role that also implements java.io.Serializable; each field is nullable.
 */
package ist.giloo.android.data.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Role(
    @SerializedName("description")
    val description: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("rank")
    val rank: Int?,
    @SerializedName("slug")
    val slug: String?
) : Serializable {
    /**
     * postValue is the snake_case string each constant maps to, e.g. CREATOR_LITE to creator_lite.
     */
    enum class ROLE(val postValue: String) {
        CREATOR("creator"),
        CREATOR_LITE("creator_lite"),
        STAFF("staff");

    }
}
