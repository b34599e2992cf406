/*
 * Lists the older playlist page as one TextView per row with a single view type. Position 0 is the
 * title, then come the curators in items, then episodes, then an optional blank footer. Each bind
 * clears the row's old listeners before it sets new ones.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ist.giloo.android.data.model.bean.Curator
import ist.giloo.android.data.model.bean.Episode

/**
 * The older playlist page's list: a header row, the playlist's curators (a tap opens one, a long
 * tap follows or unfollows), its episodes (a tap opens one) and, when asked, a footer row.
 */
class PlaylistEpisodeAdapter(
    private val listener: PlaylistMenuListener?,
    private val curatorListener: CuratorListener?,
) : RecyclerView.Adapter<PlaylistEpisodeAdapter.RowHolder>() {
    var title: String? = null
    val items: MutableList<Curator> = ArrayList()
    val episodes: MutableList<Episode> = ArrayList()
    private var hasFooter = false

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setHasFooter(hasFooter: Boolean) {
        /**
         * Calls no notify method, so the row count changes on screen only after the adapter is
         * next notified.
         */
        this.hasFooter = hasFooter
    }

    /**
     * For example, 2 curators, 3 episodes and a footer give 1 + 2 + 3 + 1 = 7 rows.
     */
    override fun getItemCount(): Int = 1 + items.size + episodes.size + if (hasFooter) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(parent.context)
        val pad = DensityUtil.dpToPx(8.0f)
        text.setPadding(pad, pad, pad, pad)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val text = holder.text
        // Recycled rows keep their listeners, so the header and the footer would otherwise still
        // react to taps meant for an old curator or episode.
        text.setOnClickListener(null)
        text.setOnLongClickListener(null)
        // With 2 curators, position 1 is curator 0 and position 3 is episode 0.
        val curatorIndex = position - 1
        val episodeIndex = curatorIndex - items.size
        when {
            position == 0 -> text.text = title
            curatorIndex < items.size -> {
                val curator = items[curatorIndex]
                text.text = curator.name
                // Selected state marks a curator who is followed.
                text.isSelected = curator.isFollowed == true
                text.setOnClickListener { curatorListener?.onCuratorSelected(curator) }
                text.setOnLongClickListener {
                    curatorListener?.onCuratorFollowed(curator)
                    // Returning true consumes the long tap, so no plain click follows it.
                    true
                }
            }
            // Any position past the episodes is the footer, which is left without text.
            episodeIndex < episodes.size -> {
                val episode = episodes[episodeIndex]
                text.text = episode.titleZhTw ?: episode.title
                text.setOnClickListener { listener?.onEpisodeSelected(episode) }
            }
            else -> text.text = null
        }
    }
}
