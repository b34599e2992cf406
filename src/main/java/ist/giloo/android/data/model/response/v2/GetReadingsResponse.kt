/*
 * Parses a readings listing into a total and Datum items, each implementing Reading. Each Datum
 * keeps the raw author list from JSON and derives one author name string from it.
 */
package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.Reading
import com.google.gson.annotations.SerializedName

data class GetReadingsResponse(
  @SerializedName("total") val total: Int,
  @SerializedName("data") val data: List<Datum>
) {
  data class Datum(
    @SerializedName("id")
    override val id: String,
    @SerializedName("cover_url")
    override val coverUrl: String?,
    @SerializedName("title")
    override val title: String?,
    @SerializedName("description")
    override val description: String?,
    @SerializedName("label")
    override val label: String?,
    @SerializedName("created_at")
    override val createdAt: String?,
    @SerializedName("loved_count")
    override val lovedCount: Int?,
    @SerializedName("reading_authors")
    val readingAuthors: List<ReadingAuthor?>?
  ) : Reading {
    /**
     * Author names are joined with two spaces, so authors A and B give "A  B". When
     * reading_authors is absent, the result is null.
     */
    override val authorName: String?
      get() = readingAuthors?.map { it?.name }?.joinToString("  ")

    data class ReadingAuthor(
      @SerializedName("name")
      val name: String?
    )
  }
}
