package ist.giloo.android.data.model.response.v2

import unnamed.JsonName

/**
 * total is read from the payload and is never derived from the size of data.
 */
data class GetRatingsResponse(
  @JsonName("total")
  val total: Int,
  @JsonName("data")
  val data: List<RatingResponse>
)
