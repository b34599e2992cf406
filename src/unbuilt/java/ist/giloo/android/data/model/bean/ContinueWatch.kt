package ist.giloo.android.data.model.bean

import unnamed.JsonField

/**
 * 繼續觀看 資料結構
 */
data class ContinueWatch(
    /**
     * 允許觀看的國家
     */
    @JsonField("allow_countries")
    val allowCountries: String?,

    @JsonField("amount")
    val amount: Int?,

    @JsonField("cover_url")
    override val coverUrl: String?,

    @JsonField("description_zh_tw")
    val descriptionZhTw: String?,

    @JsonField("duration")
    override val duration: Int?,

    @JsonField("festivals")
    override val festivals: List<Festival>?,

    @JsonField("free_tag")
    val freeTag: String?,

    @JsonField("has_license")
    val hasLicense: Boolean?,

    @JsonField("id")
    override val id: Int?,

    @JsonField("is_free")
    val isFree: Int?,

    @JsonField("is_limited")
    val isLimited: Int?,

    @JsonField("is_saved")
    val isSaved: Boolean?, // 收藏清單

    @JsonField("is_vvod_only")
    val isVvodOnly: Boolean?,

    @JsonField("license_end_date")
    override val licenseEndDate: String?,

    @JsonField("license_start_date")
    val licenseStartDate: String?,

    @JsonField("number_of_limits")
    val numberOfLimits: Int?,

    /** 觀賞進度時間碼（秒） */
    @JsonField("progress_timecode")
    val progressTimecode: Int?,

    @JsonField("release_end_date")
    val releaseEndDate: String?,

    @JsonField("release_start_date")
    val releaseStartDate: String?,

    @JsonField("request_count")
    val requestCount: Int?,

    @JsonField("show_id")
    override val showId: Int?,

    @JsonField("status")
    val status: String?,

    @JsonField("story")
    override val story: String?,

    @JsonField("story_zh_tw")
    override val storyZhTw: String?,

    @JsonField("tag")
    val tag: String?,

    @JsonField("title")
    override val title: String?,

    @JsonField("title_en_us")
    override val titleEnUs: String?,

    @JsonField("title_zh_tw")
    override val titleZhTw: String?,

    @JsonField("tvod_purchase_status")
    val tvodPurchaseStatus: String?,

    @JsonField("videos")
    val videos: List<Video>?,

    @JsonField("watched_number")
    val watchedNumber: Int?,

    @JsonField("year")
    override val year: String?,
) : Episode {
    /**
     * 觀看進度比例 0~1（繼續觀看）
     * */
    fun calculateProgress(): Float {
        // A missing progress or duration yields 0 rather than a guess.
        val progress = progressTimecode ?: return 0f
        val dur = duration ?: return 0f
        // A zero or negative duration would divide by zero or give a negative ratio, so it counts
        // as no progress.
        if (dur <= 0) return 0f
        // 若 progress 以秒為單位，與 duration (分鐘) 比 -> D = S / (T * 60.0f)
        val total = dur.toFloat() * 60f
        // Ratio of seconds watched to total seconds, clamped to 0..1, so a progress past the end
        // or a negative progress never overflows the bar. Example: duration 90, progress 2700
        // gives 2700 / 5400 = 0.5.
        return (progress.toFloat() / total).coerceIn(0f, 1f)
    }

    /**
     * 剩餘分鐘數（繼續觀看）
     * */
    fun remainingTimeInMinutes(): Int {
        val progress = progressTimecode ?: return 0
        val dur = duration ?: return 0
        // Without a positive duration there is nothing to subtract from, so the result is 0.
        if (dur <= 0) return 0
        // 剩餘秒數 = total_seconds - resume_seconds; then convert to minutes by integer division
        val remainingSeconds = dur * 60 - progress
        // Integer division truncates toward zero, so a partial minute left is dropped. Example:
        // duration 90, progress 2730 leaves 2670 seconds, which gives 44 minutes.
        val remainingMinutes = remainingSeconds / 60
        // A progress beyond the full length makes the remainder negative, so it is reported as 0.
        return if (remainingMinutes < 0) 0 else remainingMinutes
    }

    // Festival entry as nested in this payload, satisfying the shared Festival type through awards
    // and titleZhTwAlias.
    data class Festival(
        @JsonField("awards")
        override val awards: Awards?,

        @JsonField("description_en_us")
        val descriptionEnUs: String?,

        @JsonField("description_zh_tw")
        val descriptionZhTw: String?,

        @JsonField("id")
        val id: Int?,

        @JsonField("title_en_us")
        val titleEnUs: String?,

        @JsonField("title_zh_tw")
        val titleZhTw: String?,

        @JsonField("title_zh_tw_alias")
        override val titleZhTwAlias: String?,

        @JsonField("year")
        val year: String?,
    ) : ist.giloo.android.data.model.bean.Festival {
        data class Awards(
            @JsonField("award_alias")
            override val awardAlias: String?,

            @JsonField("award_description")
            val awardDescription: String?,

            @JsonField("id")
            val id: Int?,
        ) : Award
    }

    // Video item inside the episode; every field may be absent from the payload.
    data class Video(
        @JsonField("id")
        val id: Int?,

        @JsonField("title_en_us")
        val titleEnUs: String?,

        @JsonField("title_zh_tw")
        val titleZhTw: String?,

        @JsonField("type")
        val type: String?,
    )
}
