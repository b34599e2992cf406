package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Festival
import ist.giloo.android.data.model.bean.Playlist
import unnamed.JsonName

/**
 * Both fields may be null when the server omits them; treat a null data list like an empty one
 * rather than assuming a list is present.
 */
data class GetUserPlayListResponse (
    @field:JsonName(value = "data") val data: List<Data>?,
    @field:JsonName(value = "total") val total: Int?

) {

    /**
     * Every field is nullable, so a playlist missing any key still deserializes; consumers must
     * handle null for each value, including id and title.
     */
    data class Data(
        @field:JsonName(value = "bg_img_url") val bgImgUrl: String?,
        @field:JsonName(value = "cover_url") val coverUrl: String?,
        @field:JsonName(value = "created_at") val createdAt: String?,
        @field:JsonName(value = "curators") val curators: List<Curator>?,
        @field:JsonName(value = "deleted_at") val deletedAt: String?,
        @field:JsonName(value = "description_en_us") val descriptionEnUs: String?,
        @field:JsonName(value = "description_zh_tw") val descriptionZhTw: String?,
        @field:JsonName(value = "id") override val id: Int?,
        @field:JsonName(value = "items") override val episodes: List<Item>?,
        @field:JsonName(value = "og_image_url") val ogImageUrl: String?,
        @field:JsonName(value = "rank") val rank: Int?,
        @field:JsonName(value = "title") override val title: String?,
        @field:JsonName(value = "title_en_us") override val titleEnUs: String?,
        @field:JsonName(value = "title_zh_tw") override val titleZhTw: String?,
        @field:JsonName(value = "type") val type: String?,
        @field:JsonName(value = "updated_at") val updatedAt: String?,
        @field:JsonName(value = "user_id") val userId: Int?
    ) : Playlist {

        /**
         * Not mapped by any JsonName, so deserialization leaves this null; callers must fill it in
         * separately before relying on it, and data-class equality and copy ignore it.
         */
        override var followingCount: Int? = null
        /**
         * Declared in the class body rather than the constructor, so equals, hashCode and copy
         * skip it; two Data values differing only in follow state compare equal.
         */
        override var isFollowing: Boolean? = null

        /**
         * Flags such as isFree, isLimited and isOfflinePlay arrive as Int, not Boolean, so compare
         * them against numbers when reading.
         */
        data class Item(
            @field:JsonName(value = "allow_countries") val allowCountries: Any?,
            @field:JsonName(value = "amount") val amount: Int?,
            @field:JsonName(value = "cover_url") override val coverUrl: String?,
            @field:JsonName(value = "created_at") val createdAt: String?,
            @field:JsonName(value = "deeplink_android") val deeplinkAndroid: String?,
            @field:JsonName(value = "deeplink_ios") val deeplinkIos: String?,
            @field:JsonName(value = "deleted_at") val deletedAt: String?,
            @field:JsonName(value = "description_en_us") val descriptionEnUs: String?,
            @field:JsonName(value = "description_zh_tw") val descriptionZhTw: String?,
            @field:JsonName(value = "duration") override val duration: Int?,
            @field:JsonName(value = "event_icon_url") val eventIconUrl: Any?,
            @field:JsonName(value = "event_link") val eventLink: Any?,
            @field:JsonName(value = "event_title") val eventTitle: Any?,
            @field:JsonName(value = "financial_id") val financialId: Int?,
            @field:JsonName(value = "free_tag") val freeTag: Any?,
            @field:JsonName(value = "id") override val id: Int?,
            @field:JsonName(value = "is_free") val isFree: Int?,
            @field:JsonName(value = "is_limited") val isLimited: Int?,
            @field:JsonName(value = "is_offline_play") val isOfflinePlay: Int?,
            @field:JsonName(value = "license_end_date") override val licenseEndDate: String?,
            @field:JsonName(value = "license_start_date") val licenseStartDate: String?,
            @field:JsonName(value = "number_of_limits") val numberOfLimits: Any?,
            @field:JsonName(value = "rating") val rating: Int?,
            @field:JsonName(value = "release_end_date") val releaseEndDate: String?,
            @field:JsonName(value = "release_start_date") val releaseStartDate: String?,
            @field:JsonName(value = "season_id") val seasonId: Int?,
            @field:JsonName(value = "show_id") override val showId: Int?,
            @field:JsonName(value = "story") override val story: String?,
            @field:JsonName(value = "story_en_us") val storyEnUs: String?,
            @field:JsonName(value = "story_zh_tw") override val storyZhTw: String?,
            @field:JsonName(value = "tag") val tag: Any?,
            @field:JsonName(value = "title") override val title: String?,
            @field:JsonName(value = "title_en_us") override val titleEnUs: String?,
            @field:JsonName(value = "title_zh_tw") override val titleZhTw: String?,
            @field:JsonName(value = "tvod_purchase_status") val tvodPurchaseStatus: String?,
            @field:JsonName(value = "updated_at") val updatedAt: String?,
            @field:JsonName(value = "watched_number") val watchedNumber: Int?,
            @field:JsonName(value = "year") override val year: String?
        ) : Episode {

            // Always null, so code that reads festivals through the Episode interface gets nothing
            // for playlist items; this response carries no festival data.
            override val festivals: List<Festival>?
                get() = null
        }

        /**
         * Curators nest their own links list, which may be null or empty independently of the
         * curator.
         */
        data class Curator(
            @field:JsonName(value = "avatar_url") val avatarUrl: String?,
            @field:JsonName(value = "created_at") val createdAt: String?,
            @field:JsonName(value = "description") val description: String?,
            @field:JsonName(value = "id") val id: Int?,
            @field:JsonName(value = "links") val links: List<Link>?,
            @field:JsonName(value = "name") val name: String?,
            @field:JsonName(value = "playlist_id") val playlistId: Int?,
            @field:JsonName(value = "rank") val rank: Int?,
            @field:JsonName(value = "updated_at") val updatedAt: String?,
            @field:JsonName(value = "user_id") val userId: Int?,
            @field:JsonName(value = "username") val username: String?
        ) {

            /**
             * isNewWindow is nullable, so a missing value needs an explicit default wherever the
             * link is opened.
             */
            data class Link(
                @field:JsonName(value = "icon") val icon: String?,
                @field:JsonName(value = "is_new_window") val isNewWindow: Boolean?,
                @field:JsonName(value = "label") val label: String?,
                @field:JsonName(value = "url") val url: String?
            )
        }
    }

}
