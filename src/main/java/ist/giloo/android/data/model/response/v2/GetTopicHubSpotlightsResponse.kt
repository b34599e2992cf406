package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Playlist
import java.io.Serializable
import unnamed.JsonKey

data class GetTopicHubSpotlightsResponse(
    @JsonKey("id")
    override val id: Int,
    @JsonKey("type")
    val type: String?,
    @JsonKey("cover_url")
    val coverUrl: String?,
    @JsonKey("title")
    override val title: String?,
    @JsonKey("description")
    val description: String?,
    @JsonKey("creator_name")
    val creatorName: String?,
    @JsonKey("people")
    val people: List<Person>?,
    @JsonKey("episode_count")
    val episodeCount: Int?,
    @JsonKey("episodes")
    val items: List<GetHomeEpisodesResponse.Item>?
) : Playlist, Serializable {

    data class Person(
        @JsonKey("people_id")
        val peopleId: Int?,
        @JsonKey("user_id")
        val userId: Int?,
        @JsonKey("name")
        val name: String?,
        @JsonKey("username")
        val username: String?,
        @JsonKey("intro")
        val intro: String?,
        @JsonKey("avatar_url")
        val avatarUrl: String?
    ) : Serializable

    /**
     * Declared in the body, not the constructor, so these stay null after parsing and are left out
     * of equals, hashCode and copy.
     */
    override var followingCount: Int? = null

    override var isFollowing: Boolean? = null

    /**
     * items needs no conversion here, since each Item is an Episode.
     */
    override val episodes: List<Episode>?
        get() = items

    // Spotlights carry a single title; no English variant is provided
    override val titleEnUs: String?
        get() = null

    /**
     * The single title is always reported as the zh-TW one.
     */
    override val titleZhTw: String?
        get() = title
}
