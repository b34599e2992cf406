/*
 * Pairs a nullable currency string with a nullable float amount, both mapped from JSON.
 */
package ist.giloo.android.data.model.bean

import com.google.gson.annotations.SerializedName

data class Donate(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("amount")
    val amount: Float?
)
