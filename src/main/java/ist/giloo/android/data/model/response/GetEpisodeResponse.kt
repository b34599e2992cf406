/*
 * Describes the JSON body returned for a single episode as Kotlin data classes that Gson fills by
 * matching each @SerializedName key to a constructor property. The top-level class holds the
 * episode's own values, lists of the nested Award, Contract, Country, Credit, Tag and Video types,
 * and a RequestedUsers value from the bean package. Gson builds every nested object while it reads
 * the parent, so no call order is involved. Every property is nullable, so a key that is absent or
 * JSON null comes through as null and each reader must handle it. Dates, flags and localized text
 * stay raw here, and consumers interpret them.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName
import ist.giloo.android.data.model.bean.RequestedUsers

/**
 * Flags such as isFree, isLimited and isOfflinePlay are Ints, so callers compare them against
 * numbers, while canPlay and isReachViewLimit are real Booleans. Gson's Int adapter throws on a
 * JSON true or false, so changing one of these types requires the JSON value to change with it.
 * Any? fields, such as numberOfLimits and the news elements, get Gson's untyped mapping, where a
 * JSON number becomes a Double and an object becomes a map. Text arrives in en_us and zh_tw pairs,
 * and nothing here chooses between them.
 */
data class GetEpisodeResponse(
    @SerializedName("allow_countries")
    val allowCountries: String?,
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("awards")
    val awards: List<Award>?,
    @SerializedName("contracts")
    val contracts: List<Contract>?,
    @SerializedName("countries")
    val countries: List<Country>?,
    @SerializedName("cover_url")
    val coverUrl: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("credits")
    val credits: List<Credit>?,
    @SerializedName("deeplink_android")
    val deeplinkAndroid: String?,
    @SerializedName("deeplink_ios")
    val deeplinkIos: String?,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("description_en_us")
    val descriptionEnUs: String?,
    @SerializedName("description_zh_tw")
    val descriptionZhTw: String?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("event_icon_url")
    val eventIconUrl: String?,
    @SerializedName("event_link")
    val eventLink: String?,
    @SerializedName("event_title")
    val eventTitle: String?,
    @SerializedName("financial_id")
    val financialId: Int?,
    @SerializedName("free_tag")
    val freeTag: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("is_free")
    val isFree: Int?,
    @SerializedName("is_limited")
    val isLimited: Int?,
    @SerializedName("is_offline_play")
    val isOfflinePlay: Int?,
    @SerializedName("license_end_date")
    val licenseEndDate: String?,
    @SerializedName("license_start_date")
    val licenseStartDate: String?,
    @SerializedName("news")
    val news: List<Any?>?,
    @SerializedName("number_of_limits")
    val numberOfLimits: Any?,
    @SerializedName("rating")
    val rating: Int?,
    @SerializedName("release_end_date")
    val releaseEndDate: String?,
    @SerializedName("release_start_date")
    val releaseStartDate: String?,
    @SerializedName("season_id")
    val seasonId: Int?,
    @SerializedName("show_id")
    val showId: Int?,
    @SerializedName("story_en_us")
    val storyEnUs: String?,
    @SerializedName("story_zh_tw")
    val storyZhTw: String?,
    @SerializedName("tag")
    val tag: String?,
    @SerializedName("tags")
    val tags: List<Tag?>?,
    @SerializedName("title_en_us")
    val titleEnUs: String?,
    @SerializedName("title_zh_tw")
    val titleZhTw: String?,
    @SerializedName("tvod_purchase_status")
    val tvodPurchaseStatus: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("videos")
    val videos: List<Video?>?,
    @SerializedName("watched_number")
    val watchedNumber: Int?,
    @SerializedName("year")
    val year: String?,
    @SerializedName("can_play")
    val canPlay: Boolean?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("payment_limit") val paymentLimit: String?,
    @SerializedName("is_reach_view_limit") val isReachViewLimit: Boolean?,
    @SerializedName("requested_users") val requestedUsers: RequestedUsers?
) {
    // Award keeps isDisplay as an Int and year as a String, so any filtering by display flag or
    // ordering by year is left to the caller. Both locale titles arrive side by side.
    data class Award(
        @SerializedName("award_alias")
        val awardAlias: String?,
        @SerializedName("award_description")
        val awardDescription: String?,
        @SerializedName("is_display")
        val isDisplay: Int?,
        @SerializedName("title_en_us")
        val titleEnUs: String?,
        @SerializedName("title_zh_tw")
        val titleZhTw: String?,
        @SerializedName("year")
        val year: String?
    )

    // Monetary and ratio values such as minimumGuarantee, taxRatio and the revenue share ratios
    // arrive as Strings, so arithmetic needs an explicit parse that can fail on malformed text.
    // The Any? notes use Gson's untyped mapping, so a string note stays a String but a number or
    // object does not. isLocked is the only Boolean here, while every other is_ flag is an Int.
    // startAt, endAt and signedDate are unparsed strings.
    data class Contract(
        @SerializedName("auto_renewed_note")
        val autoRenewedNote: Any?,
        @SerializedName("buyout_guarantee")
        val buyoutGuarantee: String?,
        @SerializedName("buyout_guarantee_currency")
        val buyoutGuaranteeCurrency: Any?,
        @SerializedName("contact_address")
        val contactAddress: Any?,
        @SerializedName("contact_email")
        val contactEmail: String?,
        @SerializedName("contact_name")
        val contactName: String?,
        @SerializedName("contact_note")
        val contactNote: Any?,
        @SerializedName("contact_phone")
        val contactPhone: String?,
        @SerializedName("continue_guarantee")
        val continueGuarantee: String?,
        @SerializedName("continue_post_production_share_amount")
        val continuePostProductionShareAmount: String?,
        @SerializedName("continue_promotion_advert_share_amount")
        val continuePromotionAdvertShareAmount: String?,
        @SerializedName("contract_note")
        val contractNote: Any?,
        @SerializedName("created_at")
        val createdAt: String?,
        @SerializedName("end_at")
        val endAt: String?,
        @SerializedName("exclusive_note")
        val exclusiveNote: Any?,
        @SerializedName("file_management")
        val fileManagement: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("is_auto_renewed")
        val isAutoRenewed: Int?,
        @SerializedName("is_exclusive")
        val isExclusive: Int?,
        @SerializedName("is_fvod")
        val isFvod: Int?,
        @SerializedName("is_locked")
        val isLocked: Boolean?,
        @SerializedName("is_offline_play")
        val isOfflinePlay: Int?,
        @SerializedName("is_overlay_first_month")
        val isOverlayFirstMonth: Int?,
        @SerializedName("is_svod")
        val isSvod: Int?,
        @SerializedName("is_tvod")
        val isTvod: Int?,
        @SerializedName("is_used_gross_margin")
        val isUsedGrossMargin: Int?,
        @SerializedName("licensor_id")
        val licensorId: Int?,
        @SerializedName("maintenance_fee_ratio")
        val maintenanceFeeRatio: String?,
        @SerializedName("max_post_production_share_amount")
        val maxPostProductionShareAmount: String?,
        @SerializedName("max_pppa_amount")
        val maxPppaAmount: Any?,
        @SerializedName("max_promotion_advert_share_amount")
        val maxPromotionAdvertShareAmount: String?,
        @SerializedName("minimum_guarantee")
        val minimumGuarantee: String?,
        @SerializedName("note")
        val note: Any?,
        @SerializedName("other_note")
        val otherNote: Any?,
        @SerializedName("parent_id")
        val parentId: Int?,
        @SerializedName("pay_currency")
        val payCurrency: String?,
        @SerializedName("post_production_share_ratio")
        val postProductionShareRatio: String?,
        @SerializedName("pppa_note")
        val pppaNote: Any?,
        @SerializedName("promotion_advert_share_ratio")
        val promotionAdvertShareRatio: String?,
        @SerializedName("report_note")
        val reportNote: Any?,
        @SerializedName("serial_number")
        val serialNumber: String?,
        @SerializedName("sign_company")
        val signCompany: String?,
        @SerializedName("signed_date")
        val signedDate: String?,
        @SerializedName("signed_licensor_name")
        val signedLicensorName: String?,
        @SerializedName("start_at")
        val startAt: String?,
        @SerializedName("svod_revenue_share_ratio")
        val svodRevenueShareRatio: String?,
        @SerializedName("tax_ratio")
        val taxRatio: String?,
        @SerializedName("tvod_revenue_share_ratio")
        val tvodRevenueShareRatio: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("type_id")
        val typeId: Int?,
        @SerializedName("updated_at")
        val updatedAt: String?
    )

    // Country pairs a code with a generic name and two localized names. The top-level
    // allowCountries is a separate single string, and nothing in this code links it to these
    // entries.
    data class Country(
        @SerializedName("code")
        val code: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("name_en_us")
        val nameEnUs: String?,
        @SerializedName("name_zh_tw")
        val nameZhTw: String?
    )

    // creditType is a free string, so grouping credits by role depends on matching the server's
    // exact values. id may be null, so it cannot serve as a guaranteed key for lookups or diffing.
    data class Credit(
        @SerializedName("avatar_url")
        val avatarUrl: String?,
        @SerializedName("credit_type")
        val creditType: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("full_name")
        val fullName: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("personal_url")
        val personalUrl: String?,
        @SerializedName("username")
        val username: String?
    )

    // Tag is the element type of the top-level tags list, whose elements are themselves nullable.
    // A JSON null inside the array therefore yields a null entry rather than an empty Tag.
    data class Tag(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("title")
        val title: String?
    )

    // Video is the element type of the top-level videos list, which also allows null elements. It
    // repeats episodeId, seasonId and showId from the parent, so a consumer can match a video back
    // to its episode, although nothing here checks that the ids agree. Source links come as
    // separate vimeoUrl and youtubeUrl strings, and type is an unparsed string, which leaves the
    // choice of player to the caller.
    data class Video(
        @SerializedName("cover_url")
        val coverUrl: String?,
        @SerializedName("duration")
        val duration: Int?,
        @SerializedName("episode_id")
        val episodeId: Int?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("season_id")
        val seasonId: Int?,
        @SerializedName("show_id")
        val showId: Int?,
        @SerializedName("title_en_us")
        val titleEnUs: String?,
        @SerializedName("title_zh_tw")
        val titleZhTw: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("vimeo_url")
        val vimeoUrl: String?,
        @SerializedName("year")
        val year: String?,
        @SerializedName("youtube_url")
        val youtubeUrl: String?
    )
}
