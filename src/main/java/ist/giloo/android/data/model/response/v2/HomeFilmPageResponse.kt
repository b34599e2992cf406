/*
 * Maps the home film page JSON into Kotlin objects, using the keys named in Gson's @SerializedName
 * annotations. The top-level response holds several playlists, a list of episodes whose licenses
 * end soon, optional saved and continue-watch sections, and share text. Nested types implement the
 * bean interfaces Episode, Playlist, Festival and Award, so other code can handle them through
 * those types.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName
import ist.giloo.android.data.model.bean.ContinueWatch
import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Playlist
import java.io.Serializable

/**
 * Only savedPlaylist and continueWatches are declared nullable, so callers must handle those
 * sections being absent; the other fields are typed non-null.
 */
data class HomeFilmPageResponse(
    @SerializedName("hero_playlist")
    val heroPlaylist: HeroPlaylist,
    @SerializedName("new_playlist")
    val newPlaylist: NewPlaylist,
    @SerializedName("popular_playlist")
    val popularPlaylist: PopularPlaylist,
    @SerializedName("topic_playlists")
    val topicPlaylists: List<TopicPlaylist>,
    @SerializedName("ending_soon_episodes")
    val endingSoonEpisodes: List<EndingSoonEpisode>,
    @SerializedName("saved_playlist")
    val savedPlaylist: SavedPlaylist?,
    @SerializedName("continue_watch")
    val continueWatches: List<ContinueWatch>?,
    @SerializedName("share_link")
    val shareLink: String,
    @SerializedName("share_text")
    val shareText: String,
) {

    data class HeroPlaylist(
        @SerializedName("items")
        val items: List<Item>,
    ): Serializable

    /**
     * NewPlaylist and PopularPlaylist have the same shape: a title in two languages plus a list of
     * items.
     */
    data class NewPlaylist(
        @SerializedName("title_zh_tw")
        val titleZhTw: String,
        @SerializedName("title_en_us")
        val titleEnUs: String,
        @SerializedName("items")
        val items: List<Item>,
    ): Serializable

    data class PopularPlaylist(
        @SerializedName("title_zh_tw")
        val titleZhTw: String,
        @SerializedName("title_en_us")
        val titleEnUs: String,
        @SerializedName("items")
        val items: List<Item>,
    ): Serializable

    /**
     * Every field is nullable and overrides a member of Episode, so a key missing from the JSON
     * leaves that property null.
     */
    data class EndingSoonEpisode(
        @SerializedName("id")
        override val id: Int?,
        @SerializedName("show_id")
        override val showId: Int?,
        @SerializedName("year")
        override val year: String?,
        @SerializedName("duration")
        override val duration: Int?,
        @SerializedName("license_end_date")
        override val licenseEndDate: String?,
        @SerializedName("title")
        override val title: String?,
        @SerializedName("title_en_us")
        override val titleEnUs: String?,
        @SerializedName("title_zh_tw")
        override val titleZhTw: String?,
        @SerializedName("story")
        override val story: String?,
        @SerializedName("story_zh_tw")
        override val storyZhTw: String?,
        @SerializedName("cover_url")
        override val coverUrl: String?,
        @SerializedName("festivals")
        override val festivals: List<Festival>?
    ): Episode, Serializable {

        data class Festival (
            override val titleZhTwAlias: String?,
            override val awards: Award?
        ): ist.giloo.android.data.model.bean.Festival {

            data class Award (
                override val awardAlias: String?
            ): ist.giloo.android.data.model.bean.Award
        }
    }

    /**
     * isFollowing and followingCount are var, so follow state can be changed on the parsed
     * instance without building a new one.
     */
    data class TopicPlaylist(
        @SerializedName("id")
        override val id: Int?,
        @SerializedName("title")
        override val title: String?,
        @SerializedName("title_en_us")
        override val titleEnUs: String?,
        @SerializedName("title_zh_tw")
        override val titleZhTw: String?,
        @SerializedName("is_following")
        override var isFollowing: Boolean?,
        @SerializedName("following_count")
        override var followingCount: Int?,
        @SerializedName("description_zh_tw")
        val descriptionZhTw: String,
        @SerializedName("items")
        val items: List<Item>,
    ): Playlist, Serializable {
        /**
         * Exposes items as the Playlist episodes. The cast returns the same list, and because
         * generics are erased it checks no element at this point.
         */
        @Suppress("UNCHECKED_CAST")
        override val episodes: List<Episode>
            get() = this.items as List<Episode>
    }

    /**
     * Unlike the other sections, this one has a non-null id, no titles, and a nullable items list.
     */
    data class SavedPlaylist(
        @SerializedName("id")
        val id: Int,
        @SerializedName("items")
        val items: List<Item>?,
    ): Serializable
}
