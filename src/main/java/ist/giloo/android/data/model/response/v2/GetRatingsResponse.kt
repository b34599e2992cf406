/*
 * Gson target for a ratings listing: a total count plus the RatingResponse entries under data.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName

data class GetRatingsResponse(
  @SerializedName("total")
  val total: Int,
  @SerializedName("data")
  val data: List<RatingResponse>
)
