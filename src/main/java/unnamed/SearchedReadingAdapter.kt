package unnamed

import android.content.Context
import ist.giloo.android.data.model.bean.Reading

/** The readings that a search found; a tapped one opens. */
class SearchedReadingAdapter(context: Context, private val rowListener: ReadingSelectListener) : TagAdapter() {
    override fun onItemClick(item: Any) {
        if (item is Reading) rowListener.onReadingClick(item)
    }
}
