/*
 * Gson maps a resume-watching entry onto this nullable model, and it is used through the Episode
 * interface. The nested festival and award types serve the same shared interfaces. Two helpers
 * turn progressTimecode, in seconds, and duration, in minutes, into a progress fraction and a
 * count of minutes left. Every field may be null, and both helpers return 0 when data is missing,
 * so callers need no null checks.
 */
package ist.giloo.android.data.model.bean

import com.google.gson.annotations.SerializedName
/**
 * 繼續觀看 資料結構
 */
data class ContinueWatch(
    /**
     * 允許觀看的國家
     */
    @SerializedName("allow_countries")
    val allowCountries: String?,

    @SerializedName("amount")
    val amount: Int?,

    @SerializedName("cover_url")
    override val coverUrl: String?,

    @SerializedName("description_zh_tw")
    val descriptionZhTw: String?,

    @SerializedName("duration")
    override val duration: Int?,

    @SerializedName("festivals")
    override val festivals: List<Festival>?,

    @SerializedName("free_tag")
    val freeTag: String?,

    @SerializedName("has_license")
    val hasLicense: Boolean?,

    @SerializedName("id")
    override val id: Int?,

    @SerializedName("is_free")
    val isFree: Int?,

    @SerializedName("is_limited")
    val isLimited: Int?,

    @SerializedName("is_saved")
    val isSaved: Boolean?, // 收藏清單

    @SerializedName("is_vvod_only")
    val isVvodOnly: Boolean?,

    @SerializedName("license_end_date")
    override val licenseEndDate: String?,

    @SerializedName("license_start_date")
    val licenseStartDate: String?,

    @SerializedName("number_of_limits")
    val numberOfLimits: Int?,

    /** 觀賞進度時間碼（秒） */
    @SerializedName("progress_timecode")
    val progressTimecode: Int?,

    @SerializedName("release_end_date")
    val releaseEndDate: String?,

    @SerializedName("release_start_date")
    val releaseStartDate: String?,

    @SerializedName("request_count")
    val requestCount: Int?,

    @SerializedName("show_id")
    override val showId: Int?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("story")
    override val story: String?,

    @SerializedName("story_zh_tw")
    override val storyZhTw: String?,

    @SerializedName("tag")
    val tag: String?,

    @SerializedName("title")
    override val title: String?,

    @SerializedName("title_en_us")
    override val titleEnUs: String?,

    @SerializedName("title_zh_tw")
    override val titleZhTw: String?,

    @SerializedName("tvod_purchase_status")
    val tvodPurchaseStatus: String?,

    @SerializedName("videos")
    val videos: List<Video>?,

    @SerializedName("watched_number")
    val watchedNumber: Int?,

    @SerializedName("year")
    override val year: String?,
) : Episode {
    /**
     * 觀看進度比例 0~1（繼續觀看）
     * */
    fun calculateProgress(): Float {
        // A missing timecode or duration gives 0 instead of throwing, so an entry that was never
        // started shows an empty bar.
        val progress = progressTimecode ?: return 0f
        val dur = duration ?: return 0f
        // A zero or negative duration would divide by zero or give a negative ratio.
        if (dur <= 0) return 0f
        // 若 progress 以秒為單位，與 duration (分鐘) 比 -> D = S / (T * 60.0f)
        val total = dur.toFloat() * 60f
        // For example, 1800 s against 60 min gives 1800 / 3600 = 0.5. A timecode past the runtime,
        // such as 4000, is clamped to 1.
        return (progress.toFloat() / total).coerceIn(0f, 1f)
    }

    /**
     * 剩餘分鐘數（繼續觀看）
     * */
    fun remainingTimeInMinutes(): Int {
        val progress = progressTimecode ?: return 0
        val dur = duration ?: return 0
        // These are the same guards as in calculateProgress, so both helpers treat missing data
        // the same way.
        if (dur <= 0) return 0
        // 剩餘秒數 = total_seconds - resume_seconds; then convert to minutes by integer division
        val remainingSeconds = dur * 60 - progress
        // Integer division truncates. For example, 90 min and 1000 s gives 5400 - 1000 = 4400 s,
        // which is 73 min, not 73.3.
        val remainingMinutes = remainingSeconds / 60
        // A timecode more than a minute past the end makes the result negative, so it is floored
        // at 0.
        return if (remainingMinutes < 0) 0 else remainingMinutes
    }

    // The fully qualified supertype is needed because this nested Festival shadows the simple name
    // inside ContinueWatch.
    data class Festival(
        @SerializedName("awards")
        override val awards: Awards?,

        @SerializedName("description_en_us")
        val descriptionEnUs: String?,

        @SerializedName("description_zh_tw")
        val descriptionZhTw: String?,

        @SerializedName("id")
        val id: Int?,

        @SerializedName("title_en_us")
        val titleEnUs: String?,

        @SerializedName("title_zh_tw")
        val titleZhTw: String?,

        @SerializedName("title_zh_tw_alias")
        override val titleZhTwAlias: String?,

        @SerializedName("year")
        val year: String?,
    ) : ist.giloo.android.data.model.bean.Festival {
        /**
         * Each festival holds one Awards object, which exposes awardAlias through the Award
         * interface.
         */
        data class Awards(
            @SerializedName("award_alias")
            override val awardAlias: String?,

            @SerializedName("award_description")
            val awardDescription: String?,

            @SerializedName("id")
            val id: Int?,
        ) : Award
    }

    // Each Video is a plain data holder under "videos" and implements no shared interface.
    data class Video(
        @SerializedName("id")
        val id: Int?,

        @SerializedName("title_en_us")
        val titleEnUs: String?,

        @SerializedName("title_zh_tw")
        val titleZhTw: String?,

        @SerializedName("type")
        val type: String?,
    )
}
