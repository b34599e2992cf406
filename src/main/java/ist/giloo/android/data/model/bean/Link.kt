/*
 * Holds a serializable link with a type, a path and a title, which Gson maps from JSON.
 */
package ist.giloo.android.data.model.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class Link(
    @SerializedName("type")
    var type: String?,
    @SerializedName("path")
    var path: String?,
    @SerializedName("title")
    val title: String?
)
: Serializable
{
    // Each link type carries a lowercase postValue string, but the type field stays a free string
    // that nothing here checks.
    enum class LinkType(val postValue: String)
    {
        FACEBOOK("facebook"),
        INSTAGRAM("instagram"),
        TWITTER("twitter"),
        DISCORD("discord"),
        EMAIL("email"),
        LINK("link"),
        VOCUS("vocus")
    }
}
