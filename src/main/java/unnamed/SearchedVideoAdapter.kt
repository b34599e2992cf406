package unnamed

import android.content.Context
import ist.giloo.android.data.model.bean.Episode

/** The episodes (and topics) that a search found, one a row; a tapped episode opens. */
class SearchedVideoAdapter(context: Context, private val rowListener: EpisodeClickListener) : TagAdapter() {
    /** Rows are listed one under another, not in a grid. */
    val isGridLayout: Boolean = false

    override fun onItemClick(item: Any) {
        if (item is Episode) rowListener.onVideoClick(item)
    }
}
