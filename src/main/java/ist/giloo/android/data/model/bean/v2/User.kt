/*
 * Holds the user profile as Gson reads it from JSON, with each property tied to its JSON key by
 * @SerializedName and related records nested as inner types. Every class implements Serializable,
 * so a whole User, nested objects included, can go through Java serialization.
 */
package ist.giloo.android.data.model.bean.v2

import com.google.gson.annotations.SerializedName
import ist.giloo.android.data.model.bean.Link
import java.io.Serializable

/**
 * The yes/no flags here are Int, not Boolean, so they hold JSON numbers. Only id,
 * isOnboardingShowed and preferredLang are declared non-null; every other property may be null.
 */
data class User(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("username") val username: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("region") val region: String?,
    @SerializedName("intro") val intro: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("is_public") val isPublic: Int?,
    @SerializedName("is_in_mailinglist") val isInMailingList: Int?,
    @SerializedName("is_trial_available") val isTrialAvailable: Int?,
    @SerializedName("avatar_url") val avatarUrl: String?,
    @SerializedName("plan_info") val planInfo: PlanInfo?,
    @SerializedName("card_info") val cardInfo: CardInfo?,
    @SerializedName("invoices_info") val invoicesInfo: List<InvoicesInfo>?,
    @SerializedName("action_info") val actionInfo: ActionInfo?,
    @SerializedName("roles") val roles: List<Role>?,
    @SerializedName("share_link") val shareLink: String?,
    @SerializedName("share_text") val shareText: String?,
    @SerializedName("links") val links: List<Link>?,
    @SerializedName("is_onboarding_showed") val isOnboardingShowed: Int,
    @SerializedName("preferred_lang") val preferredLang: String
) : Serializable {

    /**
     * Card summary for the user: the last four digits and the brand. Invoices use their own
     * CardInfo below.
     */
    data class CardInfo(
        @SerializedName("last4") val last4: String?,
        @SerializedName("brand") val brand: String?
    ) : Serializable

    data class Role(@SerializedName("slug") val slug: String?) : Serializable

    /**
     * Inside this class, the cardInfo property's type resolves to the nested
     * InvoicesInfo.CardInfo, not User.CardInfo. Both read the same two keys but are separate types
     * and cannot be assigned to each other.
     */
    data class InvoicesInfo(
        @SerializedName("provider") val provider: String?,
        @SerializedName("plan_name") val planName: String?,
        @SerializedName("charge") val charge: Float?,
        @SerializedName("card_info") val cardInfo: CardInfo?,
        @SerializedName("period_start") val periodStart: String?,
        @SerializedName("period_end") val periodEnd: String?,
        @SerializedName("currency") val currency: String?
    ) : Serializable {data class CardInfo(
            @SerializedName("brand") val brand: String?,
            @SerializedName("last4") val last4: String?) : Serializable}

    /**
     * currentPlan and nextPlan are declared non-null, while every field inside them is nullable.
     */
    data class PlanInfo(
        @SerializedName("current_plan") val currentPlan: CurrentPlan,
        @SerializedName("next_plan") val nextPlan: NextPlan
    ) : Serializable {
        data class CurrentPlan(
            @SerializedName("expired_date") val expiredDate: String?,
            @SerializedName("provider") val provider: String?,
            @SerializedName("plan_name") val planName: String?,
            @SerializedName("plan_hint") val planHint: String?
        ) : Serializable

        data class NextPlan(
            @SerializedName("purchase_date") val purchaseDate: String?,
            @SerializedName("plan_name") val planName: String?) : Serializable
    }

    /**
     * Unlike User's Int flags, these eligibility flags are nullable Booleans.
     */
    data class ActionInfo(
        @SerializedName("google") val google: Google?
    ) : Serializable {
        /**
         * Read from the "google" JSON object; a missing flag stays null rather than false.
         */
        data class Google(
            @SerializedName("eligible_to_subscribe") val eligibleToSubscribe: Boolean?,
            @SerializedName("eligible_to_change_plan") val eligibleToChangePlan: Boolean?,
            @SerializedName("eligible_to_use_voucher") val eligibleToUseVoucher: Boolean?,
            @SerializedName("eligible_to_manage_members") val eligibleToManageMembers: Boolean?
        ) : Serializable
    }
}
