package ist.giloo.android.data.model.bean

import java.io.Serializable

import unnamed.c57

data class Link(
    @c57("type")
    var type: String?,
    @c57("path")
    var path: String?,
    @c57("title")
    val title: String?
)
: Serializable
{
    // postValue is the string sent for each type, so it must not change when a constant is
    // renamed.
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
