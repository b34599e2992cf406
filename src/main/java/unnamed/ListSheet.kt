package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ist.giloo.android.R
import ist.giloo.android.data.model.response.v2.EpisodePageResponse

/** A bottom sheet (layout sheet_list) that shows [adapter]'s whole list, with a close button. */
internal fun listSheet(context: Context, adapter: RecyclerView.Adapter<*>): LoadingDialog2 {
    val sheet = LoadingDialog2(context)
    val view = LayoutInflater.from(context).inflate(R.layout.sheet_list, null, false)
    val list = view.findViewById<RecyclerView>(R.id.recyclerView) as RecyclerView
    list.layoutManager = LinearLayoutManager(context)
    list.adapter = adapter
    (view.findViewById<View>(R.id.closeButton) as View).setOnClickListener { sheet.dismiss() }
    sheet.setContentView(view)
    return sheet
}

/** Shows the sheet unless it is showing already. */
internal fun Lazy<LoadingDialog2>.showOnce() {
    if (!value.isShowing) value.show()
}

/** The sheet of all the tags of an episode (its info page keeps it beside its own tag row). */
class TagSection(val context: Context) {
    val adapter = TagAdapter()
    val dialog: Lazy<LoadingDialog2> = lazy { listSheet(context, adapter) }

    fun show() = dialog.showOnce()
}

/** The sheet of all the episodes of an episode's season (its "more" and its episode cards open it). */
class EpisodeSection(val context: Context) {
    val adapter = SeasonEpisodeAdapter()
    val dialog: Lazy<LoadingDialog2> = lazy { listSheet(context, adapter) }

    fun show() = dialog.showOnce()
}

/** A season's episodes, one title a row; a tapped row tells [listener]. */
class SeasonEpisodeAdapter : RecyclerView.Adapter<SeasonEpisodeAdapter.RowHolder>() {
    var episodes: List<EpisodePageResponse.Season.Episode?> = emptyList()
    var listener: SeasonEpisodeListener? = null

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount(): Int = episodes.size

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RowHolder {
        val text = TextView(parent.context)
        val pad = DensityUtil.dpToPx(12.0f)
        text.setPadding(pad, pad, pad, pad)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val episode = episodes[position]
        holder.text.text = episode?.title
        holder.text.setOnClickListener { episode?.let { listener?.onEpisodeClick(it) } }
    }
}
