package unnamed

import android.content.Context
import ist.giloo.android.data.model.bean.Tag

/** The popular searches list: a tapped one is searched. */
class HotTagAdapter(context: Context, private val rowListener: HotTagClickListener) : TagAdapter() {
    override fun onItemClick(item: Any) {
        if (item is Tag) rowListener.onHotTagClick(item)
    }
}
