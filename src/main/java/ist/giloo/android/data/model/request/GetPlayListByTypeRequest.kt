package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

/** A page of the playlists of one type ("topic", ...). */
class GetPlayListByTypeRequest(@SerializedName("type") val type: String) : CommonPagingRequest()
