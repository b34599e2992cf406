package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.IUser
import ist.giloo.android.data.model.bean.Reading
import ist.giloo.android.data.model.bean.Tag
import ist.giloo.android.data.model.response.GetKeywordsResponse
import ist.giloo.android.data.model.response.SearchByTopicResponse

/**
 * A list of one line a row: tags and keywords, and (through the search screen's adapters) the
 * episodes, topics, readings and members that a search found. A tapped row goes to [onItemClick].
 */
open class TagAdapter(@JvmField var listener: TagAdapterListener? = null) :
    RecyclerView.Adapter<TagAdapter.RowHolder>() {

    @JvmField
    var items: List<Any> = emptyList()

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /** The rows, under the name the episode info page sets them. */
    var tags: List<Any>
        get() = items
        set(value) {
            items = value
        }

    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(parent.context)
        val pad = DensityUtil.dpToPx(8.0f)
        text.setPadding(pad, pad, pad, pad)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.text.text = when (item) {
            is Tag -> item.title
            is GetKeywordsResponse -> item.keyword
            is Episode -> item.titleZhTw ?: item.title
            is SearchByTopicResponse.Data -> item.titleZhTw ?: item.title
            is Reading -> item.title
            is IUser -> item.name
            else -> item.toString()
        }
        holder.text.setOnClickListener { onItemClick(item) }
    }

    open fun onItemClick(item: Any) {
        when (item) {
            is Tag -> listener?.onTagSelected(item)
            is GetKeywordsResponse -> listener?.onTagSelected(Tag(null, item.keyword))
        }
    }
}
