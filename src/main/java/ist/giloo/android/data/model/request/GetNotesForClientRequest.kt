/*
 * Request body for listing notes. It has its own limit and page fields instead of extending
 * CommonPagingRequest, plus a filter and sorts.
 */
package ist.giloo.android.data.model.request

import ist.giloo.android.data.model.bean.Sort
import com.google.gson.annotations.SerializedName

data class GetNotesForClientRequest(
    @SerializedName("filter")
    val filter: Filter?,

    @SerializedName("limit")
    val limit: Int?,

    @SerializedName("page")
    val page: Int?,

    @SerializedName("sorts")
    val sorts: List<Sort>?
) {
    /**
     * Every field defaults to null, so callers name only the criteria they need.
     */
    data class Filter(
        @SerializedName("episode_id")
        val episodeId: Int? = null,

        @SerializedName("username")
        val username: String? = null,

        @SerializedName("show_type")
        val showType: String? = null,

        @SerializedName("type")
        val type: String? = null
    ) {
        /**
         * showType takes a postValue string; for example, MY_NOTES.postValue is "my_notes".
         */
        enum class ShowType(val postValue: String) {
            HOME_PAGE("home_page"),
            MY_NOTES("my_notes"),
            SAVED_NOTES("saved_notes"),
            FOLLOWING_USER_NOTES("following_user_notes")
        }
    }
}
