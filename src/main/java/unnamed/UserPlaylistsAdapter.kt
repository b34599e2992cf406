package unnamed

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity

/**
 * A member's playlists on the profile's playlists tab, one a row with its title and like count in brackets; a
 * tapped playlist opens its page.
 */
class UserPlaylistsAdapter : RecyclerView.Adapter<UserPlaylistsAdapter.RowHolder>() {
    var items: List<GetPlaylistsByUsernameResponse.Data> = emptyList()

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(parent.context)
        val pad = DensityUtil.dpToPx(8.0f)
        text.setPadding(pad, pad, pad, pad)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.text.text = listOfNotNull(item.titleZhTw ?: item.titleEnUs, item.likeCount?.let { "($it)" })
            .joinToString("  ")
        holder.text.setOnClickListener { view ->
            val id = item.id ?: return@setOnClickListener
            view.context.startActivity(Intent(view.context, TopicDetailsActivity::class.java).putExtra("playListId", id))
        }
    }
}
