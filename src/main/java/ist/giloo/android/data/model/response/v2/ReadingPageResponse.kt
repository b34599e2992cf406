/*
 * Maps the JSON body of a reading page for Gson: each property is bound to its snake_case key
 * through @SerializedName, and nested arrays become Tag, ReadingAuthor and RelatedEpisode lists.
 * RelatedEpisode implements Episode, so related entries can be passed to any code that takes an
 * Episode.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName
import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Festival
import ist.giloo.android.data.model.bean.Tag

/**
 * All fields except isLoved and isSaved are nullable, so callers must handle keys the server omits
 * or sends as null; the two flags are non-null Booleans.
 */
data class ReadingPageResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("cover_url")
    val coverUrl: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("tags")
    val tags: List<Tag>?,
    @SerializedName("reading_authors")
    val readingAuthors: List<ReadingAuthor>?,
    @SerializedName("is_loved")
    val isLoved: Boolean,
    @SerializedName("is_saved")
    val isSaved: Boolean,
    @SerializedName("related_episodes")
    val relatedEpisodes: List<RelatedEpisode>?,
) {

    /**
     * One item of the reading_authors array; both name and intro may be null.
     */
    data class ReadingAuthor(
        @SerializedName("name")
        val name: String?,
        @SerializedName("intro")
        val intro: String?
    )

    /**
     * Every property here overrides one from Episode, each bound to a key of a related_episodes
     * item.
     */
    data class RelatedEpisode(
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
    ) : Episode
}
