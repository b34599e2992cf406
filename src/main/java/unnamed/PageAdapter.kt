/*
 * Shows each item as one padded text row, and items that are reading authors show their name and
 * introduction on separate lines.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ist.giloo.android.data.model.response.ReadingPageResponse

/** The reading page's authors (NavigationHost's page row): each author's name and introduction. */
class PageAdapter : RecyclerView.Adapter<PageAdapter.RowHolder>() {
    @JvmField
    var items: List<Any?> = emptyList()

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(parent.context)
        // 8 dp is converted to pixels and pads all four sides of the row.
        val pad = DensityUtil.dpToPx(8.0f)
        text.setPadding(pad, pad, pad, pad)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val author = items[position] as? ReadingPageResponse.ReadingAuthor
        // listOfNotNull drops a missing name or intro, so an author with one of them gets a single
        // line without a newline; a non-author item fails the safe cast and leaves the row empty.
        holder.text.text = listOfNotNull(author?.name, author?.intro).joinToString("\n")
    }
}
