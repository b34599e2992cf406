package unnamed

import android.content.Context
import ist.giloo.android.data.model.bean.Tag

/** The search screen's keyword chips: a tapped one is searched. */
class SearchResultAdapter(context: Context, private val listener: HotTagClickListener) : TagAdapter() {
    override fun onItemClick(item: Any) {
        if (item is Tag) listener.onHotTagClick(item)
    }
}
