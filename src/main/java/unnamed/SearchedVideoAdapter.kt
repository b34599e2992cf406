package unnamed

import android.content.Context
import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.response.SearchByTopicResponse

/** The episodes and topics that a search found, one a row; a tapped episode or topic opens. */
class SearchedVideoAdapter(private val context: Context, private val rowListener: EpisodeClickListener) : TagAdapter() {
    /** Rows are listed one under another, not in a grid. */
    val isGridLayout: Boolean = false

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        // A topic's tap is ClickDispatcher2's topic case (24 and above), on the search screen.
        if (item is SearchByTopicResponse.Data) holder.text.setOnClickListener(ClickDispatcher2(context, 24, item))
    }

    override fun onItemClick(item: Any) {
        if (item is Episode) rowListener.onVideoClick(item)
    }
}
