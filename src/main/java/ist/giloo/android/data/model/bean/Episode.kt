/*
 * Declares read-only episode data, with localized titles and story, festival entries, and
 * string-typed dates and year.
 */
package ist.giloo.android.data.model.bean

interface Episode
{
    val coverUrl: String?
    val id: Int?
    val licenseEndDate: String?
    val showId: Int?
    val duration: Int?
    val festivals: List<Festival>?
    val story: String?
    val storyZhTw: String?
    val title: String?
    val titleEnUs: String?
    val titleZhTw: String?
    val year: String?
}
