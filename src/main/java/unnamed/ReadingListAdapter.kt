package unnamed

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ist.giloo.android.data.model.bean.Reading
import ist.giloo.android.ui.main.readings.readingdetail.ReadingDetailActivity

/**
 * An episode's readings, one a row with its title (kind 1: the episode's readings tab); a tapped
 * reading opens its page.
 */
class ReadingListAdapter(val kind: Int) : RecyclerView.Adapter<ReadingListAdapter.RowHolder>() {
    var items: List<Reading> = emptyList()
    var fragment: Fragment? = null

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(parent.context)
        val pad = DensityUtil.dpToPx(8.0f)
        text.setPadding(pad, pad, pad, pad)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val reading = items[position]
        holder.text.text = reading.title
        holder.text.setOnClickListener {
            val host = fragment ?: return@setOnClickListener
            host.startActivity(Intent(host.requireContext(), ReadingDetailActivity::class.java).putExtra("readingId", reading.id))
        }
    }
}
