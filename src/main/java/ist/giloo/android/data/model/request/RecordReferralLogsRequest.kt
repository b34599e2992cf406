/*
 * Batches visit records into one request body, which Gson writes as a "visits" array.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class RecordReferralLogsRequest(
    @SerializedName("visits")
    val visits: List<Visit>
) {

    /**
     * Referral code, landing path and visit time are required, while episode and playlist IDs
     * default to null when a visit has none.
     */
    data class Visit(
        @SerializedName("referral_code")
        val referralCode: String,
        @SerializedName("landing_path")
        val landingPath: String,
        @SerializedName("episode_id")
        val episodeId: Int? = null,
        @SerializedName("playlist_id")
        val playlistId: Int? = null,
        @SerializedName("visited_at")
        val visitedAt: String
    )
}
