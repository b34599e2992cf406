/*
 * Describes the JSON body of a user's playlist listing as nested Kotlin data classes that Gson
 * fills by reflection through field-level SerializedName keys. The top level holds a list of
 * playlists plus a total; each playlist exposes its entries as Episode items through the Playlist
 * interface and carries curators with their links. Every mapped property is nullable, so a key
 * missing from the JSON leaves null, and readers must handle null at each level.
 */
package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Festival
import ist.giloo.android.data.model.bean.Playlist
import com.google.gson.annotations.SerializedName

/**
 * The annotation targets the backing field because Gson reads and writes fields, not getters, and
 * a key that does not match the JSON exactly leaves its value null. Nothing here derives total
 * from the size of data; it is whatever the JSON carries.
 */
data class GetUserPlayListResponse (
    @field:SerializedName(value = "data") val data: List<Data>?,
    @field:SerializedName(value = "total") val total: Int?

) {

    /**
     * Implements Playlist, so its id, titles and episodes are what interface consumers see, and
     * the JSON key items lands in episodes. The zh_tw and en_us variants sit beside a plain title,
     * and choosing among them is left to callers.
     */
    data class Data(
        @field:SerializedName(value = "bg_img_url") val bgImgUrl: String?,
        @field:SerializedName(value = "cover_url") val coverUrl: String?,
        @field:SerializedName(value = "created_at") val createdAt: String?,
        @field:SerializedName(value = "curators") val curators: List<Curator>?,
        @field:SerializedName(value = "deleted_at") val deletedAt: String?,
        @field:SerializedName(value = "description_en_us") val descriptionEnUs: String?,
        @field:SerializedName(value = "description_zh_tw") val descriptionZhTw: String?,
        @field:SerializedName(value = "id") override val id: Int?,
        @field:SerializedName(value = "items") override val episodes: List<Item>?,
        @field:SerializedName(value = "og_image_url") val ogImageUrl: String?,
        @field:SerializedName(value = "rank") val rank: Int?,
        @field:SerializedName(value = "title") override val title: String?,
        @field:SerializedName(value = "title_en_us") override val titleEnUs: String?,
        @field:SerializedName(value = "title_zh_tw") override val titleZhTw: String?,
        @field:SerializedName(value = "type") val type: String?,
        @field:SerializedName(value = "updated_at") val updatedAt: String?,
        @field:SerializedName(value = "user_id") val userId: Int?
    ) : Playlist {

        /**
         * Not mapped by any SerializedName, so deserialization leaves this null; callers must fill it in
         * separately before relying on it, and data-class equality and copy ignore it.
         */
        override var followingCount: Int? = null
        /**
         * Like followingCount, this is a var outside the constructor so it can be set after
         * parsing; null here means the value has not been filled in, which callers should not read
         * as false.
         */
        override var isFollowing: Boolean? = null

        /**
         * Implements Episode for one playlist entry. Flags such as is_free, is_limited and
         * is_offline_play arrive as Int, not Boolean, so checks must compare numbers. Fields typed
         * Any? take whatever JSON shape arrives: with Gson's default handling an object becomes a
         * map, an array a list and a number a Double, so callers must cast with care.
         */
        data class Item(
            @field:SerializedName(value = "allow_countries") val allowCountries: Any?,
            @field:SerializedName(value = "amount") val amount: Int?,
            @field:SerializedName(value = "cover_url") override val coverUrl: String?,
            @field:SerializedName(value = "created_at") val createdAt: String?,
            @field:SerializedName(value = "deeplink_android") val deeplinkAndroid: String?,
            @field:SerializedName(value = "deeplink_ios") val deeplinkIos: String?,
            @field:SerializedName(value = "deleted_at") val deletedAt: String?,
            @field:SerializedName(value = "description_en_us") val descriptionEnUs: String?,
            @field:SerializedName(value = "description_zh_tw") val descriptionZhTw: String?,
            @field:SerializedName(value = "duration") override val duration: Int?,
            @field:SerializedName(value = "event_icon_url") val eventIconUrl: Any?,
            @field:SerializedName(value = "event_link") val eventLink: Any?,
            @field:SerializedName(value = "event_title") val eventTitle: Any?,
            @field:SerializedName(value = "financial_id") val financialId: Int?,
            @field:SerializedName(value = "free_tag") val freeTag: Any?,
            @field:SerializedName(value = "id") override val id: Int?,
            @field:SerializedName(value = "is_free") val isFree: Int?,
            @field:SerializedName(value = "is_limited") val isLimited: Int?,
            @field:SerializedName(value = "is_offline_play") val isOfflinePlay: Int?,
            @field:SerializedName(value = "license_end_date") override val licenseEndDate: String?,
            @field:SerializedName(value = "license_start_date") val licenseStartDate: String?,
            @field:SerializedName(value = "number_of_limits") val numberOfLimits: Any?,
            @field:SerializedName(value = "rating") val rating: Int?,
            @field:SerializedName(value = "release_end_date") val releaseEndDate: String?,
            @field:SerializedName(value = "release_start_date") val releaseStartDate: String?,
            @field:SerializedName(value = "season_id") val seasonId: Int?,
            @field:SerializedName(value = "show_id") override val showId: Int?,
            @field:SerializedName(value = "story") override val story: String?,
            @field:SerializedName(value = "story_en_us") val storyEnUs: String?,
            @field:SerializedName(value = "story_zh_tw") override val storyZhTw: String?,
            @field:SerializedName(value = "tag") val tag: Any?,
            @field:SerializedName(value = "title") override val title: String?,
            @field:SerializedName(value = "title_en_us") override val titleEnUs: String?,
            @field:SerializedName(value = "title_zh_tw") override val titleZhTw: String?,
            @field:SerializedName(value = "tvod_purchase_status") val tvodPurchaseStatus: String?,
            @field:SerializedName(value = "updated_at") val updatedAt: String?,
            @field:SerializedName(value = "watched_number") val watchedNumber: Int?,
            @field:SerializedName(value = "year") override val year: String?
        ) : Episode {

            // A getter with no backing field, so Gson never sets it and every Item reports null
            // festivals whatever the JSON holds.
            override val festivals: List<Festival>?
                get() = null
        }

        /**
         * playlist_id and user_id are plain Ints read from the JSON, and nothing here checks them
         * against the enclosing Data's id or user id.
         */
        data class Curator(
            @field:SerializedName(value = "avatar_url") val avatarUrl: String?,
            @field:SerializedName(value = "created_at") val createdAt: String?,
            @field:SerializedName(value = "description") val description: String?,
            @field:SerializedName(value = "id") val id: Int?,
            @field:SerializedName(value = "links") val links: List<Link>?,
            @field:SerializedName(value = "name") val name: String?,
            @field:SerializedName(value = "playlist_id") val playlistId: Int?,
            @field:SerializedName(value = "rank") val rank: Int?,
            @field:SerializedName(value = "updated_at") val updatedAt: String?,
            @field:SerializedName(value = "user_id") val userId: Int?,
            @field:SerializedName(value = "username") val username: String?
        ) {

            /**
             * isNewWindow is a nullable Boolean, so a missing key gives null rather than false.
             */
            data class Link(
                @field:SerializedName(value = "icon") val icon: String?,
                @field:SerializedName(value = "is_new_window") val isNewWindow: Boolean?,
                @field:SerializedName(value = "label") val label: String?,
                @field:SerializedName(value = "url") val url: String?
            )
        }
    }

}
