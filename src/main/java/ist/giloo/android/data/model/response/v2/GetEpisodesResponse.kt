/*
 * Gson maps a page of episodes from JSON: a `data` list of items plus a `total` count. Each `Data`
 * item binds snake_case keys onto the `Episode` properties, with localized story and title
 * variants. Nested `Festival` and `Awards` classes fill the bean `Festival` and `Award` interfaces
 * the same way. Every item field is nullable, so a missing key leaves null rather than failing the
 * parse.
 */
package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.Award
import ist.giloo.android.data.model.bean.Episode
import com.google.gson.annotations.SerializedName

/**
 * `total` is a non-null `Int`, so when the key is missing Gson leaves it at 0.
 */
data class GetEpisodesResponse(
        @SerializedName("data")
        val data: List<Data>?,
        @SerializedName("total")
        val total: Int
) {

    data class Data(
            @SerializedName("cover_url")
            override val coverUrl: String?,
            @SerializedName("duration")
            override val duration: Int?,
            @SerializedName("festivals")
            override val festivals: List<Festival>?,
            @SerializedName("id")
            override val id: Int?,
            @SerializedName("license_end_date")
            override val licenseEndDate: String?,
            @SerializedName("show_id")
            override val showId: Int?,
            @SerializedName("story")
            override val story: String?,
            @SerializedName("story_zh_tw")
            override val storyZhTw: String?,
            @SerializedName("title")
            override val title: String?,
            @SerializedName("title_en_us")
            override val titleEnUs: String?,
            @SerializedName("title_zh_tw")
            override val titleZhTw: String?,
            @SerializedName("year")
            override val year: String?
    ) : Episode {

        /**
         * Declared in the body, so the data class `equals`, `hashCode`, `copy` and `toString`
         * ignore it, and it starts false.
         */
        var isInPlaylist = false

        data class Festival(
                @SerializedName("awards")
                override val awards: Awards?,
                @SerializedName("title_zh_tw_alias")
                override val titleZhTwAlias: String?
        ) : ist.giloo.android.data.model.bean.Festival {

            /**
             * `awards` holds one object with a single alias, not a list.
             */
            data class Awards(
                    @SerializedName("award_alias")
                    override val awardAlias: String?
            ) : Award
        }
    }

}
