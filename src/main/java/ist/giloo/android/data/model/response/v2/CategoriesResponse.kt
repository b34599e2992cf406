/*
 * Gson parses a category with its title in two locales, under separate keys, and its list of Tag
 * items.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName
import ist.giloo.android.data.model.bean.Tag

data class CategoriesResponse(
        @SerializedName("title_zh_tw")
        val titleZhTW: String,
        @SerializedName("title_en_us")
        val titleEnUS: String,
        @SerializedName("tags")
        val tags: List<Tag>
)
