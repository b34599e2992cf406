package unnamed

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ist.giloo.android.R
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity

/**
 * A member's playlists on the profile's playlists tab, one a row with its title and like count in brackets; a
 * tapped playlist opens its page. An own row edits (openCreatePlaylist) and deletes (showRemovePlaylistDialog) its
 * playlist; another member's row likes it and takes the like back (toggleLike, then the presenter's call).
 */
class UserPlaylistsAdapter : RecyclerView.Adapter<UserPlaylistsAdapter.RowHolder>() {
    var items: List<GetPlaylistsByUsernameResponse.Data> = emptyList()
    var host: UserPlaylistsFragment? = null
    /** The rows are the signed-in member's own playlists. */
    var own = false

    class RowHolder(row: LinearLayout, val text: TextView, val edit: TextView, val remove: TextView, val like: TextView) : RecyclerView.ViewHolder(row)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val context = parent.context
        val pad = DensityUtil.dpToPx(8.0f)
        val views = List(4) { TextView(context).apply { setPadding(pad, pad, pad, pad) } }
        views[1].setText(R.string.label_edit)
        views[2].setText(R.string.playlist_delete)
        val row = LinearLayout(context)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        views.forEachIndexed { i, v -> row.addView(v, LinearLayout.LayoutParams(if (i == 0) 0 else ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, if (i == 0) 1f else 0f)) }
        return RowHolder(row, views[0], views[1], views[2], views[3])
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.text.text = listOfNotNull(item.titleZhTw ?: item.titleEnUs, item.likeCount?.let { "($it)" })
            .joinToString("  ")
        holder.text.setOnClickListener { view ->
            val id = item.id ?: return@setOnClickListener
            view.context.startActivity(Intent(view.context, TopicDetailsActivity::class.java).putExtra("playListId", id))
        }
        holder.edit.visibility = if (own) View.VISIBLE else View.GONE
        holder.remove.visibility = holder.edit.visibility
        holder.like.visibility = if (own) View.GONE else View.VISIBLE
        holder.edit.setOnClickListener { host?.openCreatePlaylist(item) }
        holder.remove.setOnClickListener { host?.showRemovePlaylistDialog(item) }
        holder.like.setText(if (item.isLiked == true) R.string.playlist_liked else R.string.playlist_like)
        holder.like.setOnClickListener {
            val id = item.id ?: return@setOnClickListener
            host?.toggleLike(id)
            host?.presenter?.likePlaylist(id, item.isLiked == true)
        }
    }
}
