/*
 * Describes the JSON body of a profile-by-username lookup as Gson-bound Kotlin data classes: a
 * wrapper holding a playlist list and one User, and a User that nests a TabCounts object. Gson
 * fills each property from the JSON key named in its @SerializedName, so a Kotlin property name
 * can differ from the wire name without affecting parsing. Every property is nullable, so a key
 * missing from the JSON leaves its property null instead of a default value. The classes hold no
 * logic, so any defaulting, flag reading or date parsing is left to the code that consumes them.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName
import ist.giloo.android.data.model.bean.Link
import ist.giloo.android.data.model.bean.Role
import java.io.Serializable

/**
 * The wrapper does not implement Serializable, unlike User, so Java serialization applies to the
 * user part only. Because playlists is typed List<Any?>, Gson builds each element from its raw
 * JSON shape, giving maps for objects, Double for numbers and strings for text, instead of a typed
 * playlist model. Callers must cast or convert those elements themselves.
 */
data class GetProfileByUsernameResponse(
    @SerializedName("playlists")
    val playlists: List<Any?>?,
    @SerializedName("user")
    val user: User?
) {
    /**
     * Yes/no fields such as isPublic, isSubscribed and verified are declared Int, while isVerified
     * and isBlocked are Boolean. A JSON true/false arriving in an Int field, or a number arriving
     * in a Boolean field, makes Gson throw during parsing instead of yielding null, so the wire
     * types must match these declarations. Fields typed Any? accept whatever JSON type arrives,
     * using the same raw mapping as the playlists elements. Dates such as createdAt, lastLogin and
     * firstPaidAt stay unparsed strings. Java-serializing a User also serializes roleList and
     * links, so it succeeds only when every Role and Link element is itself serializable.
     */
    data class User(
        @SerializedName("address_line_1")
        val addressLine1: Any?,
        @SerializedName("address_line_2")
        val addressLine2: Any?,
        @SerializedName("apple_id")
        val appleId: Any?,
        @SerializedName("avatar_url")
        val avatarUrl: String?,
        @SerializedName("birthday")
        val birthday: Any?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("company")
        val company: Any?,
        @SerializedName("created_at")
        val createdAt: String?,
        @SerializedName("currency")
        val currency: Any?,
        @SerializedName("customer_id")
        val customerId: String?,
        @SerializedName("deleted_at")
        val deletedAt: String?,
        @SerializedName("education_email")
        val educationEmail: String?,
        @SerializedName("education_token")
        val educationToken: Any?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("facebook_id")
        val facebookId: Any?,
        @SerializedName("first_paid_at")
        val firstPaidAt: String?,
        @SerializedName("followed_users")
        val followedUsers: Int?,
        @SerializedName("following_users")
        val followingUsers: Int?,
        @SerializedName("full_name")
        val fullName: String?,
        @SerializedName("ga_app_instance_id")
        val gaAppInstanceId: String?,
        @SerializedName("ga_client_id")
        val gaClientId: String?,
        @SerializedName("gender")
        val gender: Int?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("intro")
        val intro: String?,
        @SerializedName("is_aiqua_ok")
        val isAiquaOk: Int?,
        @SerializedName("is_education_verified")
        val isEducationVerified: Int?,
        @SerializedName("is_in_mailinglist")
        val isInMailinglist: Int?,
        @SerializedName("is_official_account")
        val isOfficialAccount: Int?,
        @SerializedName("is_onboarding_showed")
        val isOnboardingShowed: Int?,
        @SerializedName("is_public")
        val isPublic: Int?,
        @SerializedName("is_subscribed")
        val isSubscribed: Int?,
        @SerializedName("is_trial_available")
        val isTrialAvailable: Int?,
        @SerializedName("language")
        val language: Int?,
        @SerializedName("last_login")
        val lastLogin: String?,
        @SerializedName("mobile")
        val mobile: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("national_id_number")
        val nationalIdNumber: Any?,
        @SerializedName("personal_url")
        val personalUrl: String?,
        @SerializedName("pwHash")
        val pwHash: String?,
        @SerializedName("region")
        val region: String?,
        @SerializedName("reset_password_expires_at")
        val resetPasswordExpiresAt: String?,
        @SerializedName("reset_password_token")
        val resetPasswordToken: String?,
        @SerializedName("roles")
        val roles: List<String?>?,
        @SerializedName("role_list")
        val roleList: List<Role?>?,
        @SerializedName("status")
        val status: Int?,
        @SerializedName("svod_plan_id")
        val svodPlanId: Any?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("type")
        val type: Int?,
        @SerializedName("updated_at")
        val updatedAt: String?,
        @SerializedName("username")
        val username: String?,
        @SerializedName("vat_number")
        val vatNumber: Any?,
        @SerializedName("verified")
        val verified: Int?,
        @SerializedName("is_verified")
        val isVerified: Boolean?,
        @SerializedName("saved_episodes")
        val savedEpisodes: Int?,
        @SerializedName("loved_episodes")
        val lovedEpisodes: Int?,
        @SerializedName("watched_episodes")
        val watchedEpisodes: Int?,
        @SerializedName("saved_notes")
        val savedNotes: Int?,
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
        val links: List<Link?>?,
        @SerializedName("blockchain_wallet_address")
        val blockChainWalletAddress: String?, // blockchain_wallet_address
        @SerializedName("blockchain_wallet_address_url")
        val blockChainWalletAddressUrl: String?, // blockchain_wallet_address_url
        @SerializedName("tab_counts")
        val tabCounts: TabCounts?,
        @SerializedName("owner_type")
        val ownerType: String? // owner_type
    ): Serializable {
        // Like User, this class implements Serializable, so Java serialization of the enclosing
        // User also succeeds while tabCounts holds a non-null value. Each count stays null when its key is absent
        // from the JSON, so callers must supply their own fallback rather than assume zero.
        data class TabCounts(
            @SerializedName("note")
            val note: Int?,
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
            val nft: Int?
        ): Serializable
    }
}
