/*
 * Gson maps a profile-lookup JSON response onto these classes, using each @SerializedName key in
 * place of the Kotlin property name. The outer wrapper holds one user object, and that object
 * nests a tab_counts object. Every property is nullable, so a key that is absent or null in the
 * JSON becomes null rather than a default such as 0 or false. Callers therefore have to pick their
 * own fallbacks before displaying or comparing values.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName
import ist.giloo.android.data.model.bean.Link
import ist.giloo.android.data.model.bean.Role
import java.io.Serializable

/**
 * Only the inner classes implement Serializable, not this wrapper, so callers unwrap user before
 * passing the profile on through Java serialization.
 */
data class GetProfileByUsernameResponse(
    @SerializedName("user")
    val user: User?
) {
    /**
     * Each count, such as followedUsers or noteCount, and each flag, such as isVerified or
     * isBlocked, keeps null apart from 0 or false. A null isBlocked is not the same as an explicit
     * false.
     */
    data class User(
        @SerializedName("avatar_url")
        val avatarUrl : String?,
        @SerializedName("created_at")
        val createdAt: String?,
        @SerializedName("followed_users")
        val followedUsers: Int?,
        @SerializedName("following_users")
        val followingUsers: Int?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("intro")
        val intro: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("role_list")
        val roleList: List<Role>?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("username")
        val username: String?,
        @SerializedName("is_verified")
        val isVerified: Boolean?,
        @SerializedName("loved_episodes")
        val lovedEpisodes: Int?,
        @SerializedName("watched_episodes")
        val watchedEpisodes: Int?,
        @SerializedName("loved_readings")
        val lovedReadings: Int?,
        @SerializedName("saved_readings")
        val savedReadings: Int?,
        @SerializedName("note_count")
        val noteCount: Int?,
        @SerializedName("note_been_liked_count")
        val noteBeenLikedCount: Int?,
        @SerializedName("note_been_saved_count")
        val noteBeenSavedCount: Int?,
        @SerializedName("playlist_count")
        val playlistCount: Int?,
        @SerializedName("is_blocked")
        val isBlocked: Boolean?,
        @SerializedName("created_playlists")
        val createdPlaylists: Int?,
        @SerializedName("liked_playlists")
        val likedPlaylists: Int?,
        @SerializedName("profile_viewed_count")
        val profileViewedCount: Int?,
        @SerializedName("links")
        val links: List<Link>?,
        @SerializedName("blockchain_wallet_address")
        val blockChainWalletAddress: String?,
        @SerializedName("blockchain_wallet_address_url")
        val blockChainWalletAddressUrl: String?,
        @SerializedName("tab_counts")
        val tabCounts: TabCounts?,
        @SerializedName("owner_type")
        val ownerType:String?
    ) : Serializable {
        // Holds per-tab numbers read from the nested tab_counts object. A tab key the server omits
        // gives null for that tab, not zero.
        data class TabCounts(
            @SerializedName("note")
            val note : Int?,
            @SerializedName("curation")
            val curation: Int?,
            @SerializedName("reading")
            val reading: Int?,
            @SerializedName("playlist")
            val playlist: Int?,
            @SerializedName("film")
            val film: Int?,
            @SerializedName("works")
            val works: Int?,
            @SerializedName("nft")
            val nft: Int?,
        ) : Serializable
    }
}
