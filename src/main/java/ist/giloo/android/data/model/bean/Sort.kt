/*
 * Gson bean pairing a column with a sort direction; the nested enums map each choice to its string
 * value.
 */
package ist.giloo.android.data.model.bean

import androidx.annotation.StringRes
import ist.giloo.android.R
import com.google.gson.annotations.SerializedName

data class Sort(

    @SerializedName("column")
    val column: String?,

    @SerializedName("sort")
    val sort: String?
) {
    /**
     * title is a string resource for the label; both license date columns share
     * R.string.set_period.
     */
    enum class COLUMN(@StringRes val title: Int, val postValue: String) {
        CREATED_AT(R.string.date_added, "created_at"),
        LIKE_COUNT(R.string.like, "like_count"),
        LICENSE_START_DATE(R.string.set_period, "license_start_date"),
        LICENSE_END_DATE(R.string.set_period, "license_end_date")
    }

    enum class SORT(val postValue: String) {
        ASC("asc"),
        DESC("desc")
    }
}
