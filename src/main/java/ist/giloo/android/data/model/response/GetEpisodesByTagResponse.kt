package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.bean.Tag
import unnamed.c57

/**
 * Every property, and every element of data, may be null, so callers must handle null at each
 * level rather than assume a complete record.
 */
data class GetEpisodesByTagResponse(
    @c57("data") val data: List<Data?>?,
    @c57("total") val total: Int?
) {
    /**
     * Flags are mixed: isFree and isLimited are Int while isVvodOnly is Boolean, so each needs its
     * own comparison. Dates and year are kept as raw strings and are not parsed here.
     */
    data class Data(
        @c57("allow_countries") val allowCountries: String?,
        @c57("amount") val amount: Int?,
        @c57("cover_url") val coverUrl: String?,
        @c57("created_at") val createdAt: String?,
        @c57("description_zh_tw") val descriptionZhTw: String?,
        @c57("duration") val duration: Int?,
        @c57("free_tag") val freeTag: String?,
        @c57("id") val id: Int?,
        @c57("is_free") val isFree: Int?,
        @c57("is_limited") val isLimited: Int?,
        @c57("is_vvod_only") val isVvodOnly: Boolean?,
        @c57("license_end_date") val licenseEndDate: String?,
        @c57("license_start_date") val licenseStartDate: String?,
        @c57("number_of_limits") val numberOfLimits: Int?,
        @c57("release_end_date") val releaseEndDate: String?,
        @c57("release_start_date") val releaseStartDate: String?,
        @c57("request_count") val requestCount: Int?,
        @c57("show_id") val showId: Int?,
        @c57("story_zh_tw") val storyZhTw: String?,
        @c57("tag") val tag: String?,
        @c57("tags") val tags: List<Tag?>?,
        @c57("title_en_us") val titleEnUs: String?,
        @c57("title_zh_tw") val titleZhTw: String?,
        @c57("tvod_purchase_status") val tvodPurchaseStatus: String?,
        @c57("videos") val videos: List<Video?>?,
        @c57("watched_number") val watchedNumber: Int?,
        @c57("year") val year: String?
    ) {
        /**
         * size is typed Any?, so callers must check its runtime type before using it as a number
         * or string.
         */
        data class Video(
            @c57("id") val id: Int?,
            @c57("size") val size: Any?,
            @c57("status") val status: String?,
            @c57("title_en_us") val titleEnUs: String?,
            @c57("title_zh_tw") val titleZhTw: String?,
            @c57("type") val type: String?
        )
    }
}
