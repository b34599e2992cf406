/*
 * Shows a member's episodes as one plain TextView per row, built in code with 8 dp padding, and
 * opens the episode screen when a row is tapped. Items come in as Any? and are safely cast to the
 * episodes response's Data, so an item of another type shows blank text and ignores taps.
 */
package unnamed

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ist.giloo.android.data.model.response.GetEpisodesByUsernameResponse
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** A member's episodes on their profile (UserEpisodesFragment): one title a row; a tapped row opens the episode. */
class EpisodesAdapter(private val episodes: List<Any?>) : RecyclerView.Adapter<EpisodesAdapter.RowHolder>() {
    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount(): Int = episodes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(parent.context)
        val pad = DensityUtil.dpToPx(8.0f)
        text.setPadding(pad, pad, pad, pad)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val episode = episodes[position] as? GetEpisodesByUsernameResponse.Data
        // The zh-TW title is preferred and the plain title is the fallback; with both null the row
        // is left empty.
        holder.text.text = episode?.titleZhTw ?: episode?.title
        // A listener is set on each bind, so a recycled row drops its old episode and opens the
        // one bound now.
        holder.text.setOnClickListener { view ->
            val id = episode?.id ?: return@setOnClickListener
            view.context.startActivity(Intent(view.context, FilmDetailActivity::class.java).putExtra("episodeId", id))
        }
    }
}
