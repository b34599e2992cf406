package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.Reading
import unnamed.JsonName

data class GetReadingsResponse(
  @JsonName("total") val total: Int,
  @JsonName("data") val data: List<Datum>
) {
  data class Datum(
    @JsonName("id")
    override val id: String,
    @JsonName("cover_url")
    override val coverUrl: String?,
    @JsonName("title")
    override val title: String?,
    @JsonName("description")
    override val description: String?,
    @JsonName("label")
    override val label: String?,
    @JsonName("created_at")
    override val createdAt: String?,
    @JsonName("loved_count")
    override val lovedCount: Int?,
    @JsonName("reading_authors")
    val readingAuthors: List<ReadingAuthor?>?
  ) : Reading {
    /**
     * Names are joined with two spaces. A null list gives null, an empty list gives "", and a null
     * author appears as "null": ["A", null] becomes "A  null".
     */
    override val authorName: String?
      get() = readingAuthors?.map { it?.name }?.joinToString("  ")

    data class ReadingAuthor(
      @JsonName("name")
      val name: String?
    )
  }
}
