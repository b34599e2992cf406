/*
 * Holds search result counts for episodes, playlists, readings and users, each nullable when
 * absent.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class GetSearchCountResponse(
    @SerializedName("episode_count") val episodeCount: Int?,
    @SerializedName("playlist_count") val playlistCount: Int?,
    @SerializedName("reading_count") val readingCount: Int?,
    @SerializedName("user_count") val userCount: Int?
)
