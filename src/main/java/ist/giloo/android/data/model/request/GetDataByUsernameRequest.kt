/*
 * Adds a username and optional order keys to the fields of CommonPagingRequest.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * The generated equals and hashCode compare only order and username.
 */
data class GetDataByUsernameRequest(
  @SerializedName("order") val order: List<String>?,
  @SerializedName("username") val username: String,
) : CommonPagingRequest()
