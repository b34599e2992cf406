/*
 * Gson maps one page of reading search results into Data items plus a total read from JSON. The
 * total is not derived from the list size. Each Data implements Reading, so code that works on
 * Reading sees the overridden fields, while the rest stay specific to this response. Only
 * authorName is computed rather than read, built from readingAuthors each time it is accessed.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName
import ist.giloo.android.data.model.bean.Reading

data class SearchByReadingResponse(
    @SerializedName("data")
    val data: List<Data?>?,
    @SerializedName("total")
    val total: Int?
) {
    /**
     * The id is declared non-null, unlike the other fields, because Reading consumers rely on it
     * as the key.
     */
    data class Data(
        @SerializedName("content")
        val content: String?,
        @SerializedName("cover_url")
        override val coverUrl: String?,
        @SerializedName("created_at")
        override val createdAt: String?,
        @SerializedName("deleted_at")
        val deletedAt: String?,
        @SerializedName("description")
        override val description: String?,
        @SerializedName("id")
        override val id: String,
        @SerializedName("is_loved")
        val isLoved: Boolean?,
        @SerializedName("is_published")
        val isPublished: Int?,
        @SerializedName("label")
        override val label: String?,
        @SerializedName("loved_count")
        override val lovedCount: Int?,
        @SerializedName("published_date")
        val publishedDate: String?,
        @SerializedName("reading_authors")
        val readingAuthors: List<ReadingAuthor?>?,
        @SerializedName("title")
        override val title: String?,
        @SerializedName("updated_at")
        val updatedAt: String?
    ) : Reading {
        /**
         * Joins the author names in list order, each followed by two spaces. For example, authors
         * A and B give "A  B  ", trailing spaces included.
         */
        override val authorName: String?
            get(){
                // A new builder is made on every get, so nothing is cached between reads.
                val sb = StringBuilder()
                if (readingAuthors!=null && readingAuthors.isNotEmpty()){
                    for (a in readingAuthors){
                        // A null author or null name passes null to append, which adds the text
                        // "null".
                        sb.append(a?.name).append("  ");
                    }
                    return sb.toString()
                }
                // A null or empty author list yields null, not an empty string.
                return null

            }

        /**
         * Only name is used by authorName; the other fields are carried for callers.
         */
        data class ReadingAuthor(
            @SerializedName("avatar_url")
            val avatarUrl: String?,
            @SerializedName("id")
            val id: Int?,
            @SerializedName("intro")
            val intro: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("username")
            val username: String?
        )
    }
}
