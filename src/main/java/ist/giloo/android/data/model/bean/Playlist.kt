/*
 * Declares playlist data in which the following count and following flag are mutable.
 */
package ist.giloo.android.data.model.bean

interface Playlist
{
    val id: Int?
    var followingCount: Int?
    val title: String?
    val titleEnUs: String?
    val titleZhTw: String?
    var isFollowing: Boolean?
    val episodes: List<Episode>?
}
