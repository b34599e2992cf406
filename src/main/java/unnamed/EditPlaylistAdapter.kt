/*
 * Rows come from items, which EditPlaylistEpiPresenter replaces after loading and reads back, in
 * row order, when saving; each row shows titleZhTw and titleEnUs as title and subtitle and loads
 * coverUrl with Glide.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ist.giloo.android.R
import ist.giloo.android.data.model.response.GetPlaylistAllEpisodesResponse

/** The episodes of the playlist being edited, one row each with its cover, titles and a remove button. */
class EditPlaylistAdapter : RecyclerView.Adapter<EditPlaylistAdapter.Holder>() {
    @JvmField
    val items = ArrayList<GetPlaylistAllEpisodesResponse>()

    var onItemClickListener: EditPlaylistItemListener? = null

    /**
     * Each view is asserted non-null, so item_search_episode must contain all four ids or creating
     * a holder throws.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById<ImageView>(R.id.cover)!!
        val remove: ImageView = view.findViewById<ImageView>(R.id.icon)!!
        val title: TextView = view.findViewById<TextView>(R.id.first_title)!!
        val subtitle: TextView = view.findViewById<TextView>(R.id.second_title)!!
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_episode, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val episode = items[position]
        holder.title.text = episode.titleZhTw
        holder.subtitle.text = episode.titleEnUs
        Glide.with(holder.itemView.context).load(episode.coverUrl).into(holder.cover)
        // A fresh listener is set on every bind, so a recycled row's remove button reports the
        // episode now bound; it carries onItemClickListener as it is at bind time, which may be
        // null.
        holder.remove.setOnClickListener(ClickDispatcher2(onItemClickListener, 3, episode))
    }
}
