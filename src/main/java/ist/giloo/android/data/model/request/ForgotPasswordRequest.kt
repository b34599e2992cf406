/*
 * Carries one nullable email address, sent under the JSON key "email".
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(@SerializedName("email") val email: String?)
