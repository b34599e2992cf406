package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every backend answer: status "SUCCESS" or "FAIL", with the data on success and a
 * message and code on failure.
 */
data class HttpResult<T>(
    @SerializedName("status") val status: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("code") val code: Int?,
    @SerializedName("data") val data: T?,
) {
    // Callers read it both as a property and as a call.
    @get:JvmName("isSuccessful")
    val isSuccess: Boolean
        get() = status == "SUCCESS"

    fun isSuccess(): Boolean = isSuccess
}
