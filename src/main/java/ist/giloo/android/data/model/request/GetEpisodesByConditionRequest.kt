/*
 * Adds an optional playlist id and optional Sort list to CommonPagingRequest for Gson.
 */
package ist.giloo.android.data.model.request

import ist.giloo.android.data.model.bean.Sort
import com.google.gson.annotations.SerializedName

data class GetEpisodesByConditionRequest(
  @SerializedName("playlist_id") val playlistId: Int?,
  @SerializedName("sorts") val sorts: List<Sort>?
) : CommonPagingRequest()
