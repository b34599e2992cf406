/*
 * Gson maps this topic-hub spotlight, and the Playlist interface lets callers use it like any
 * playlist. The JSON "episodes" array lands in items, and the episodes override returns that same
 * list typed as Episode, so GetHomeEpisodesResponse.Item must be an Episode subtype.
 */
package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Playlist
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class GetTopicHubSpotlightsResponse(
    @SerializedName("id")
    override val id: Int,
    @SerializedName("type")
    val type: String?,
    @SerializedName("cover_url")
    val coverUrl: String?,
    @SerializedName("title")
    override val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("creator_name")
    val creatorName: String?,
    @SerializedName("people")
    val people: List<Person>?,
    @SerializedName("episode_count")
    val episodeCount: Int?,
    @SerializedName("episodes")
    val items: List<GetHomeEpisodesResponse.Item>?
) : Playlist, Serializable {

    /**
     * Serializable like the outer class, so serializing a spotlight does not fail on its people
     * list.
     */
    data class Person(
        @SerializedName("people_id")
        val peopleId: Int?,
        @SerializedName("user_id")
        val userId: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("username")
        val username: String?,
        @SerializedName("intro")
        val intro: String?,
        @SerializedName("avatar_url")
        val avatarUrl: String?
    ) : Serializable

    /**
     * Declared outside the constructor, so Gson does not fill it and data-class equals, hashCode
     * and copy ignore it; it stays null until code sets it.
     */
    override var followingCount: Int? = null

    override var isFollowing: Boolean? = null

    override val episodes: List<Episode>?
        get() = items

    // Spotlights carry a single title; no English variant is provided
    override val titleEnUs: String?
        get() = null

    /**
     * The spotlight's single title also serves as the Traditional Chinese title, so the two always
     * match.
     */
    override val titleZhTw: String?
        get() = title
}
